package com.unboundid.certificate;

import java.util.HashMap;

public abstract class CertCache
{
    public static final HashMap cache = new HashMap<>();
}
