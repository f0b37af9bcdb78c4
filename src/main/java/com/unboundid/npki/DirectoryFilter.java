package com.unboundid.npki;

import java.io.File;
import java.io.FileFilter;

/**
 * Filter for file list.
 */
public final class DirectoryFilter implements FileFilter
{
    @Override
    public boolean accept(File pathname)
    {
        return pathname.isDirectory();
    }
}
