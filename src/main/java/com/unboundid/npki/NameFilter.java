package com.unboundid.npki;

import java.io.File;
import java.io.FilenameFilter;

/**
 * filename filter for file list.
 */
public final class NameFilter implements FilenameFilter
{
    public final String fileName;

    public NameFilter(String fileName)
    {
        this.fileName = fileName;
    }

    @Override
    public boolean accept(File dir, String filename)
    {
        return filename.equalsIgnoreCase(fileName);
    }
}
