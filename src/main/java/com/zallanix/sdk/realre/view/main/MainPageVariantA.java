/*
 * Declares an empty final subclass of MainPageBase with no added members.
 */
package com.zallanix.sdk.realre.view.main;

public final class MainPageVariantA extends MainPageBase {

}
