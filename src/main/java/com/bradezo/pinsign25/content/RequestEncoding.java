/*
 * Names the two body encodings a request may use: form fields or JSON.
 */
package com.bradezo.pinsign25.content;

public enum RequestEncoding {
   FORM,
   JSON;
}
