/*
 * Builds a table of runtime symbol names for several classes in this package, using one static
 * entry point that calls setName once per slot. For each class, set stores the class name first.
 * It then fills an instance with distinct sample values, reads every declared field by reflection
 * and matches each value back to the field that must hold it. That way a field's name is found
 * from what it holds, not from how it is spelled in source. A single method's name is found
 * through an annotation instead. Every slot may be written once only, so set can succeed only once
 * per table.
 */
package com.telsarix.enginesdk.rc;

import android.content.Context;

import com.telsarix.enginesdk.DummyContext;
import com.telsarix.enginesdk.SDKUtils;
import com.telsarix.enginesdk.ST;
import com.telsarix.enginesdk.SymIndex;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class RCSymTable {

    /**
     * Needs ST.n to exist and every slot used here to still be null, because setName refuses to
     * overwrite. A second call therefore fails at the first setName with an
     * IllegalArgumentException.
     */
    public static void set() throws InstantiationException {

        // This call is outside any try block, so a failure here reaches the caller unwrapped
        // rather than as an InstantiationException.
        setName(41, RootCheckElement.class.getName());

        HashMap<String, String> optMap = new HashMap<>();
        // The sample arguments are all different numbers, plus one fresh random string, so that
        // matching by value can tell the fields apart.
        RootCheckElement rootCheckElement = new RootCheckElement(new DummyContext(), 100, 101, 102, optMap, 103,
                SDKUtils.randomString(10), 104, true, -1, false);
        try {
            Field[] rootCheckElementFields = RootCheckElement.class.getDeclaredFields();

            for (Field field : rootCheckElementFields) {
                // Needed so that get can read fields that are not accessible from this class.
                field.setAccessible(true);
                // Primitive fields come back boxed, which is why the integer checks below compare
                // with Integer.valueOf(...).equals and the flag checks with
                // Boolean.valueOf(...).equals.
                Object fieldValue = field.get(rootCheckElement);
                // References such as the context, the map and the strings are compared by
                // identity, so only the field that holds that exact object matches. The chain
                // stops at its first match, so the order of branches decides the slot if two
                // fields ever held equal values.
                if (fieldValue == rootCheckElement.context) {
                    setName(42, field.getName());
                } else if (Integer.valueOf(rootCheckElement.options).equals(fieldValue)) {
                    setName(43, field.getName());
                } else if (Integer.valueOf(rootCheckElement.interval).equals(fieldValue)) {
                    setName(44, field.getName());
                } else if (Integer.valueOf(rootCheckElement.checkScopes).equals(fieldValue)) {
                    setName(45, field.getName());
                } else if (rootCheckElement.checkPropertyMap == fieldValue) {
                    setName(141, field.getName());
                } else if (Integer.valueOf(rootCheckElement.blindDetectionLogOn).equals(fieldValue)) {
                    setName(185, field.getName());
                } else if (rootCheckElement.originalRequestor == fieldValue) {
                    setName(195, field.getName());
                } else if (Integer.valueOf(rootCheckElement.blindPurpose).equals(fieldValue)) {
                    setName(196, field.getName());
                } else if (Boolean.valueOf(rootCheckElement.remoteFilterFlag).equals(fieldValue)) {
                    setName(240, field.getName());
                } else if (Integer.valueOf(rootCheckElement.serviceNumber).equals(fieldValue)) {
                    setName(241, field.getName());
                } else if (Boolean.valueOf(rootCheckElement.multiCheckFlag).equals(fieldValue)) {
                    setName(248, field.getName());
                }
            }

        } catch (Throwable t) {
            // Any failure inside the loop becomes an InstantiationException carrying the class
            // name and the cause's text. This includes a duplicate-slot error thrown by setName.
            throw new InstantiationException("Cannot get symbol of " +
                    RootCheckElement.class.getName() + t.toString());
        }

        setName(46, RootCheckInfo.class.getName());
        // Trace: ruleID, detectedType and reason get 100, 101 and 102, so a field holding 101
        // fails the ruleID check and matches only the detectedType branch, which fills slot 49.
        // The two random strings are separate objects, so the identity checks tell description and
        // extra apart.
        RootCheckInfo rootCheckInfo = new RootCheckInfo();
        rootCheckInfo.ruleID = 100;
        rootCheckInfo.description = SDKUtils.randomString(10);
        rootCheckInfo.detectedType = 101;
        rootCheckInfo.reason = 102;
        rootCheckInfo.extra = SDKUtils.randomString(10);
        try {
            Field[] rootCheckInfoFields = RootCheckInfo.class.getDeclaredFields();

            for (Field field : rootCheckInfoFields) {
                field.setAccessible(true);

                Object fieldValue = field.get(rootCheckInfo);

                if (Integer.valueOf(rootCheckInfo.ruleID).equals(fieldValue)) {
                    setName(47, field.getName());
                } else if (fieldValue == rootCheckInfo.description) {
                    setName(48, field.getName());
                } else if (Integer.valueOf(rootCheckInfo.detectedType).equals(fieldValue)) {
                    setName(49, field.getName());
                } else if (Integer.valueOf(rootCheckInfo.reason).equals(fieldValue)) {
                    setName(133, field.getName());
                } else if (fieldValue == rootCheckInfo.extra) {
                    setName(242, field.getName());
                }
            }

        } catch (Throwable t) {
            throw new InstantiationException("Cannot get symbol of " +
                    RootCheckInfo.class.getName() + t.toString());
        }

        setName(50, AppCheck.class.getName());
        // Only two values are needed here: the integer result and the identity of the random
        // description string.
        AppCheck appChek = new AppCheck();
        appChek.result = 100;
        appChek.description = SDKUtils.randomString(10);
        try {
            Field[] appCheckFields = AppCheck.class.getDeclaredFields();

            for (Field field : appCheckFields) {
                field.setAccessible(true);

                Object fieldValue = field.get(appChek);

                if (Integer.valueOf(appChek.result).equals(fieldValue)) {
                    setName(51, field.getName());
                } else if (fieldValue == appChek.description) {
                    setName(52, field.getName());
                }
            }
        } catch (Throwable t) {
            throw new InstantiationException("Cannot get symbol of " +
                    AppCheck.class.getName() + t.toString());
        }

        setName(103, TamperDetectionElement.class.getName());
        // Uses the package-private no-argument constructor so that every field can be given its
        // own sample value directly, including ones the builder leaves at defaults.
        TamperDetectionElement tamperDetectionElement = new TamperDetectionElement();

        tamperDetectionElement.context = new DummyContext();
        tamperDetectionElement.cacheTTL = -1;
        // The array is matched by identity below, so its content only needs to exist.
        tamperDetectionElement.cacheTargetPackages = new String[] {SDKUtils.randomString(17)};
        tamperDetectionElement.originalRequestor = SDKUtils.randomString(10);
        tamperDetectionElement.tdsTokenIssueDomain = SDKUtils.randomString(11);
        tamperDetectionElement.tdsTokenVerifyDomain = SDKUtils.randomString(12);

        try {
            Field[] tamperDetectionElementFields = TamperDetectionElement.class.getDeclaredFields();

            for (Field field : tamperDetectionElementFields) {
                field.setAccessible(true);

                Object fieldValue = field.get(tamperDetectionElement);

                if (fieldValue == tamperDetectionElement.context) {
                    setName(104, field.getName());
                } else if (Integer.valueOf(tamperDetectionElement.cacheTTL).equals(fieldValue)) {
                    setName(262, field.getName());
                } else if (tamperDetectionElement.cacheTargetPackages == fieldValue) {
                    setName(263, field.getName());
                } else if (tamperDetectionElement.originalRequestor == fieldValue) {
                    setName(264, field.getName());
                } else if (tamperDetectionElement.tdsTokenIssueDomain == fieldValue) {
                    setName(265, field.getName());
                } else if (tamperDetectionElement.tdsTokenVerifyDomain == fieldValue) {
                    setName(266, field.getName());
                }
            }

        } catch (Throwable t) {
            throw new InstantiationException("Cannot get symbol of " +
                    TamperDetectionElement.class.getName() + t.toString());
        }

        setName(218, AppListElement.class.getName());
        // AppListElement has only a context object and an integer type (0 here), so one identity
        // check and one value check are enough.
        AppListElement appListElement = new AppListElement(new DummyContext(), 0);
        try {
            Field[] appListElementFields = AppListElement.class.getDeclaredFields();

            for (Field field : appListElementFields) {
                field.setAccessible(true);

                Object fieldValue = field.get(appListElement);

                if (fieldValue == appListElement.context) {
                    setName(219, field.getName());
                } else if (Integer.valueOf(appListElement.type).equals(fieldValue)) {
                    setName(220, field.getName());
                }
            }


        } catch (Throwable t) {
            throw new InstantiationException("Cannot get symbol of " +
                    AppListElement.class.getName() + t.toString());
        }

        setName(246, RemoteviewStatusChecker.class.getName());

        // The annotated override carries the symbol index of getStatus
        RemoteviewStatusChecker remoteviewStatusChecker = new RemoteviewStatusChecker() {
            @Override
            @SymIndex.STIndex(index = 247)
            public int getStatus(Context context, String key, long timeout) {
                return 0;
            }
        };
        // This call reaches only the override above, which returns 0 at once, so the null
        // arguments and the zero timeout are never used.
        remoteviewStatusChecker.getStatus(null, null, 0);
        // getDeclaredMethods on the anonymous subclass lists only what that subclass declares. The
        // annotated override is therefore the one found, and its runtime name goes into the slot
        // named by the annotation.
        Method[] methods = remoteviewStatusChecker.getClass().getDeclaredMethods();

        for (Method method : methods) {
            method.setAccessible(true);

            SymIndex.STIndex stIndex = method.getAnnotation(SymIndex.STIndex.class);
            if (stIndex != null) {
                setName(stIndex.index(), method.getName());
            }
        }
    }

    /**
     * Throws IllegalStateException if the array has not been created, and IllegalArgumentException
     * if the slot already holds a name. Otherwise it stores ste at index. An index outside the
     * array would throw from the array access itself.
     */
    private static void setName(int index, String ste) {
        if (ST.n == null) {
            throw new IllegalStateException("ST.n was not created ");
        }
        if (ST.n[index] != null) {
            throw new IllegalArgumentException("Symbol Index ["+index+"] "+ste+"is already used.");
        }
        ST.n[index] = ste;
    }
}
