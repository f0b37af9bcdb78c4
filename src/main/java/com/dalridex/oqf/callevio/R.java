package com.dalridex.oqf.callevio;

public final class R {
    private R() {}
}
