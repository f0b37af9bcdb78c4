/*
 * Declares an empty public class that holds no state and defines no behavior.
 */
package com.dalleria.omnione.wallet.data.model.vc.bio;

public class AuthResultListener {
}
