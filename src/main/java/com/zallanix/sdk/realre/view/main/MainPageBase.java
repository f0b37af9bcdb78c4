/*
 * Declares an empty abstract base that MainPageVariantA and MainPageVariantB extend.
 */
package com.zallanix.sdk.realre.view.main;

public abstract class MainPageBase {

}
