/*
 * Dagger Factory that yields a ResourceHelper. get takes a ResourceAccessor from the stored
 * provider through ConstantTable.invokeByCode. provideResource builds the helper with
 * AppModule.INSTANCE and passes it through invokeByCode with resultCheckCode, then returns the
 * cast result. Nothing is cached, so each get repeats the chain.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ResourceHelper}.
 */
public final class ResourceFactory implements Factory<ResourceHelper> {
  public final Provider<ResourceAccessor> resourceProvider;

  public ResourceFactory(Provider<ResourceAccessor> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ResourceHelper get() {
    try {
      // The provider is the invokeByCode target, and a result that is not a ResourceAccessor fails
      // the cast.
      return provideResource((ResourceAccessor) ConstantTable.invokeByCode(this.resourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.unpackString(-1925709523, -1759808782, new byte[]{-60}, -2137286555, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  public static ResourceFactory create(Provider<ResourceAccessor> resourceProvider) {
    return new ResourceFactory(resourceProvider);
  }

  public static ResourceHelper provideResource(ResourceAccessor resource) {
    try {
      ResourceHelper lcey = AppModule.INSTANCE.provideResourceHelper(resource);
      int i = ConstantTable.resultCheckCode;
      Object[] os = new Object[Integer.parseInt(StringDecoder.decryptString(-270897217, new byte[]{-48}, -163712111, false)) > 0 ? 1 : 0];
      // The store works only when the array length exceeds the index, for example length 1 with
      // index 0; length 0 throws ArrayIndexOutOfBoundsException.
      os[Integer.parseInt(StringDecoder.unpackString(-1925709523, -1759808782, new byte[]{-60}, -2137286555, false)) <= 1 ? 0 : 1] = lcey;
      Object o;
      Object o1 = o = ConstantTable.invokeByCode(null, i, os);
      Object o2 = (Object) o;
      // The caller receives invokeByCode's result, cast to ResourceHelper, rather than lcey
      // itself.
      return (ResourceHelper) o1;
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
    // The unchecked, erased cast rethrows the original throwable unchanged.
    throw (T) (undeclared);
  }
}
