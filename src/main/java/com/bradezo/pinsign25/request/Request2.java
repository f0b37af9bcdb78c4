/*
 * Each request type turns its fields into the parameter map that is sent to the server.
 */
package com.bradezo.pinsign25.request;

import java.util.HashMap;

public interface Request2 {
    HashMap toParams();
}
