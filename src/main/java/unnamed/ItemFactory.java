/*
 * Dagger factory for an Item built from a MobileIdService2 and a DataStore. get() fetches one
 * instance from each provider through ConstantTable.invokeByCode and passes both to provideItem.
 * provideItem asks UseCaseModule.INSTANCE for the Item and returns it after a second invokeByCode
 * call with checkNotNullCode. Any Throwable along the way is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemFactory implements Factory<Item> {

    public final Provider<MobileIdService2> firstProvider;

    public final Provider<DataStore> secondProvider;

    public ItemFactory(Provider<MobileIdService2> firstProvider, Provider<DataStore> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ItemFactory create(Provider<MobileIdService2> firstProvider, Provider<DataStore> secondProvider) {
        return new ItemFactory(firstProvider, secondProvider);
    }

    public static Item provideItem(MobileIdService2 firstInstance, DataStore secondInstance) {
        try {
            Item item = UseCaseModule.INSTANCE.provideItem(firstInstance, secondInstance);
            int code = ConstantTable.checkNotNullCode;
            // Length 1 needs the first decoded number to be positive, and index 0 needs the second
            // to be at most 1. For example, length 1 with index 0 stores the item, while any other
            // pairing throws ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(2109046740, -413333846, new byte[] { 107 }, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringH(new byte[] { -119 }, -1578514267, 1704736979, 710123045, 1037538700, false)) <= 1 ? 0 : 1] = item;
            return (Item) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Item get() {
        try {
            // The two tests look opposite but agree: each argument array has length 1 when the
            // decoded number exceeds 1 and length 0 otherwise. Java evaluates the MobileIdService2
            // provider before the DataStore one.
            return provideItem((MobileIdService2) ConstantTable.invokeByCode(this.firstProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringH(new byte[] { -119 }, -1578514267, 1704736979, 710123045, 1037538700, false)) > 1 ? 1 : 0]), (DataStore) ConstantTable.invokeByCode(this.secondProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringH(new byte[] { -119 }, -1578514267, 1704736979, 710123045, 1037538700, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
