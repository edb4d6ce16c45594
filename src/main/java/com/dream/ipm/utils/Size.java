/*
 * Holds a flat table of public integer constants, most of which equal the number in their name,
 * plus one named height value and one float half step, to be read by other classes instead of
 * writing literals. There are no methods and no state; every member is a compile-time constant.
 */
package com.dream.ipm.utils;

/**
 * Each field is static final with a constant initializer, so the Java compiler copies its value
 * into every class that reads it; a changed value only reaches callers once they are recompiled
 * too.
 */
public class Size {
    /**
     * From size_1 through size_70 the value always equals the suffix, with no gaps, so a name
     * tells its value.
     */
    public static final int size_1 = 1;
    public static final int size_2 = 2;
    public static final int size_3 = 3;
    public static final int size_4 = 4;
    public static final int size_5 = 5;
    public static final int size_6 = 6;
    public static final int size_7 = 7;
    public static final int size_8 = 8;
    public static final int size_9 = 9;
    public static final int size_10 = 10;
    public static final int size_11 = 11;
    public static final int size_12 = 12;
    public static final int size_13 = 13;
    public static final int size_14 = 14;
    public static final int size_15 = 15;
    public static final int size_16 = 16;
    public static final int size_17 = 17;
    public static final int size_18 = 18;
    public static final int size_19 = 19;
    public static final int size_20 = 20;
    public static final int size_21 = 21;
    public static final int size_22 = 22;
    public static final int size_23 = 23;
    public static final int size_24 = 24;
    public static final int size_25 = 25;
    public static final int size_26 = 26;
    public static final int size_27 = 27;
    public static final int size_28 = 28;
    public static final int size_29 = 29;
    public static final int size_30 = 30;
    public static final int size_31 = 31;
    public static final int size_32 = 32;
    public static final int size_33 = 33;
    public static final int size_34 = 34;
    public static final int size_35 = 35;
    public static final int size_36 = 36;
    public static final int size_37 = 37;
    public static final int size_38 = 38;
    public static final int size_39 = 39;
    public static final int size_40 = 40;
    public static final int size_41 = 41;
    public static final int size_42 = 42;
    public static final int size_43 = 43;
    public static final int size_44 = 44;
    public static final int size_45 = 45;
    public static final int size_46 = 46;
    public static final int size_47 = 47;
    public static final int size_48 = 48;
    public static final int size_49 = 49;
    public static final int size_50 = 50;
    public static final int size_51 = 51;
    public static final int size_52 = 52;
    public static final int size_53 = 53;
    public static final int size_54 = 54;
    public static final int size_55 = 55;
    public static final int size_56 = 56;
    public static final int size_57 = 57;
    public static final int size_58 = 58;
    public static final int size_59 = 59;
    public static final int size_60 = 60;
    public static final int size_61 = 61;
    public static final int size_62 = 62;
    public static final int size_63 = 63;
    public static final int size_64 = 64;
    public static final int size_65 = 65;
    public static final int size_66 = 66;
    public static final int size_67 = 67;
    public static final int size_68 = 68;
    public static final int size_69 = 69;
    public static final int size_70 = 70;
    /**
     * Past 70 the sequence steps by ten: only 80, 90 and 100 exist, so names such as size_71 or
     * size_85 are not defined.
     */
    public static final int size_80 = 80;
    public static final int size_90 = 90;
    public static final int size_100 = 100;
    /**
     * Breaks the naming pattern, since its value of 110 is not in its name; look it up here rather
     * than inferring it.
     */
    public static final int common_height_title = 110;
    /**
     * The only float member; integer arithmetic that uses it is promoted to float.
     */
    public static final float size_half_1 = 0.5f;
}
