/*
 * Declares no fields, and the private constructor blocks instances, so it offers nothing to read.
 */
package app.res;

public final class AppEmptyIds
{
  private AppEmptyIds() {}
}
