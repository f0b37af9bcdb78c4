/*
 * Holds fixed groups of integer attribute ids as int arrays, each paired with int fields that give
 * the position of each id in its array, so a caller reads an entry as array[arrayIndexN]. All
 * members are static and the only constructor is private, so the class is never instantiated and
 * keeps no per-object state. Many ids recur across arrays at different positions, so an index
 * field is valid only for the array whose name it carries.
 */
package app.res;

// Attribute id arrays, each followed by the index of every attribute within it.
public final class ResourceIndex {
    /**
     * Private and empty so no instance can be created from outside; every value is reached through
     * the class name.
     */
    private ResourceIndex() {
    }

    /**
     * 29 ids in ascending order, at positions 0 to 28. Several recur elsewhere: position 11
     * (2130968675) is textAppearanceAttrs[5], position 13 (2130968700) is paletteAttrs[3], and
     * positions 3 to 8 (2130968663 to 2130968668) are motionAttrs[5] to motionAttrs[10].
     */
    public static int[] allResourceIds = { 2130968626, 2130968627, 2130968628, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968670, 2130968674, 2130968675, 2130968686, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968709, 2130968712, 2130968725, 2130968732, 2130968743, 2130968746, 2130968747, 2130968773, 2130968776, 2130968803, 2130968812 };
    /**
     * Every index field holds its own numeric suffix, which is the position of one entry, so
     * allResourceIds[allResourceIdsIndex0] reads 2130968626. Inserting or removing an array entry
     * shifts every later position, and the fields after it must then be renumbered to keep
     * pointing at the same ids.
     */
    public static int allResourceIdsIndex0 = 0;
    public static int allResourceIdsIndex1 = 1;
    public static int allResourceIdsIndex2 = 2;
    public static int allResourceIdsIndex3 = 3;
    public static int allResourceIdsIndex4 = 4;
    public static int allResourceIdsIndex5 = 5;
    public static int allResourceIdsIndex6 = 6;
    public static int allResourceIdsIndex7 = 7;
    public static int allResourceIdsIndex8 = 8;
    public static int allResourceIdsIndex9 = 9;
    public static int allResourceIdsIndex10 = 10;
    public static int allResourceIdsIndex11 = 11;
    public static int allResourceIdsIndex12 = 12;
    public static int allResourceIdsIndex13 = 13;
    public static int allResourceIdsIndex14 = 14;
    public static int allResourceIdsIndex15 = 15;
    public static int allResourceIdsIndex16 = 16;
    public static int allResourceIdsIndex17 = 17;
    public static int allResourceIdsIndex18 = 18;
    public static int allResourceIdsIndex19 = 19;
    public static int allResourceIdsIndex20 = 20;
    public static int allResourceIdsIndex21 = 21;
    public static int allResourceIdsIndex22 = 22;
    public static int allResourceIdsIndex23 = 23;
    public static int allResourceIdsIndex24 = 24;
    public static int allResourceIdsIndex25 = 25;
    public static int allResourceIdsIndex26 = 26;
    public static int allResourceIdsIndex27 = 27;
    /**
     * The last valid position is 28, the array length 29 minus one. It reads 2130968812, the same
     * id that sits at paletteAttrs[5].
     */
    public static int allResourceIdsIndex28 = 28;

    /**
     * A single entry, so the only valid index is 0. Its id 16842931 is also viewAttrs[0], so
     * ignoredAttrsIndex0 and viewAttrsIndex0, both 0, reach the same value through two different
     * arrays.
     */
    public static int[] ignoredAttrs = { 16842931 };
    public static int ignoredAttrsIndex0 = 0;

    /**
     * A single entry, reached only through index 0. The id 16843071 appears in no other array of
     * this class.
     */
    public static int[] ignoredLayoutAttrs = { 16843071 };
    public static int ignoredLayoutAttrsIndex0 = 0;

    /**
     * Six ascending ids. Five of them also occur in allResourceIds, at positions 0, 1, 13, 26 and
     * 28. 2130968647 at position 2 occurs in no other array here.
     */
    public static int[] paletteAttrs = { 2130968626, 2130968627, 2130968647, 2130968700, 2130968776, 2130968812 };
    public static int paletteAttrsIndex0 = 0;
    public static int paletteAttrsIndex1 = 1;
    public static int paletteAttrsIndex2 = 2;
    /**
     * Position 3 reads 2130968700. The same id sits at position 13 of allResourceIds, so using
     * this field against that array would read 2130968663 instead.
     */
    public static int paletteAttrsIndex3 = 3;
    public static int paletteAttrsIndex4 = 4;
    public static int paletteAttrsIndex5 = 5;

    /**
     * Two ids, 2130968687 at position 0 and 2130968710 at position 1. Neither occurs in any other
     * array of this class.
     */
    public static int[] tintAttrs = { 2130968687, 2130968710 };
    public static int tintAttrsIndex0 = 0;
    public static int tintAttrsIndex1 = 1;

    /**
     * Seven ids. The first, 16842994, is also popupAttrs[2], so one id has index 0 here and 2
     * there. The remaining six ascend.
     */
    public static int[] pagerAttrs = { 16842994, 2130968639, 2130968716, 2130968717, 2130968729, 2130968763, 2130968764 };
    public static int pagerAttrsIndex0 = 0;
    public static int pagerAttrsIndex1 = 1;
    public static int pagerAttrsIndex2 = 2;
    public static int pagerAttrsIndex3 = 3;
    public static int pagerAttrsIndex4 = 4;
    public static int pagerAttrsIndex5 = 5;
    public static int pagerAttrsIndex6 = 6;

    /**
     * Four ids. 16843033 leads at position 0, followed by three ascending ids at positions 1 to 3.
     */
    public static int[] sliderAttrs = { 16843033, 2130968769, 2130968801, 2130968802 };
    public static int sliderAttrsIndex0 = 0;
    public static int sliderAttrsIndex1 = 1;
    public static int sliderAttrsIndex2 = 2;
    public static int sliderAttrsIndex3 = 3;

    /**
     * Four ids. 16843074 at position 0 is also fontAttrs[2].
     */
    public static int[] switchAttrs = { 16843074, 2130968798, 2130968799, 2130968800 };
    public static int switchAttrsIndex0 = 0;
    public static int switchAttrsIndex1 = 1;
    public static int switchAttrsIndex2 = 2;
    public static int switchAttrsIndex3 = 3;

    /**
     * Entries are in listed order, not numeric order. For example, themeAttrsIndex5 reads
     * 16843117, the smallest of the first six, and themeAttrsIndex6 reads 16842804, which is also
     * toolbarAttrs[0]. Sorting this array would silently move ids away from the index fields that
     * name them.
     */
    public static int[] themeAttrs = { 16843118, 16843667, 16843119, 16843120, 16843666, 16843117, 16842804 };
    public static int themeAttrsIndex0 = 0;
    public static int themeAttrsIndex1 = 1;
    public static int themeAttrsIndex2 = 2;
    public static int themeAttrsIndex3 = 3;
    public static int themeAttrsIndex4 = 4;
    public static int themeAttrsIndex5 = 5;
    public static int themeAttrsIndex6 = 6;

    /**
     * Eight ids. The last two, 2130968689 and 2130968782 at positions 6 and 7, are also
     * behaviorAttrs[11] and behaviorAttrs[12].
     */
    public static int[] toolbarAttrs = { 16842804, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968689, 2130968782 };
    public static int toolbarAttrsIndex0 = 0;
    public static int toolbarAttrsIndex1 = 1;
    public static int toolbarAttrsIndex2 = 2;
    public static int toolbarAttrsIndex3 = 3;
    public static int toolbarAttrsIndex4 = 4;
    public static int toolbarAttrsIndex5 = 5;
    public static int toolbarAttrsIndex6 = 6;
    public static int toolbarAttrsIndex7 = 7;

    /**
     * The largest array, with 119 entries at positions 0 to 118. It mostly ascends from 2130968577
     * to 2130968831, but 16842926 and 16842839 sit at positions 35 and 36, between 2130968614 and
     * 2130968620. Some values in that range are absent: 2130968590, between positions 12 and 13,
     * is dialogAttrs[0], and 2130968615 is shapeAttrs[0].
     */
    public static int[] colorAttrs = { 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 16842926, 16842839, 2130968620, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968640, 2130968641, 2130968644, 2130968645, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968669, 2130968672, 2130968673, 2130968676, 2130968678, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968702, 2130968708, 2130968714, 2130968715, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968739, 2130968740, 2130968741, 2130968742, 2130968744, 2130968750, 2130968751, 2130968752, 2130968753, 2130968756, 2130968757, 2130968758, 2130968759, 2130968766, 2130968767, 2130968780, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968813, 2130968814, 2130968815, 2130968816, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831 };
    public static int colorAttrsIndex0 = 0;
    public static int colorAttrsIndex1 = 1;
    public static int colorAttrsIndex2 = 2;
    public static int colorAttrsIndex3 = 3;
    public static int colorAttrsIndex4 = 4;
    public static int colorAttrsIndex5 = 5;
    public static int colorAttrsIndex6 = 6;
    public static int colorAttrsIndex7 = 7;
    public static int colorAttrsIndex8 = 8;
    public static int colorAttrsIndex9 = 9;
    public static int colorAttrsIndex10 = 10;
    public static int colorAttrsIndex11 = 11;
    public static int colorAttrsIndex12 = 12;
    public static int colorAttrsIndex13 = 13;
    public static int colorAttrsIndex14 = 14;
    public static int colorAttrsIndex15 = 15;
    public static int colorAttrsIndex16 = 16;
    public static int colorAttrsIndex17 = 17;
    public static int colorAttrsIndex18 = 18;
    public static int colorAttrsIndex19 = 19;
    public static int colorAttrsIndex20 = 20;
    public static int colorAttrsIndex21 = 21;
    public static int colorAttrsIndex22 = 22;
    public static int colorAttrsIndex23 = 23;
    public static int colorAttrsIndex24 = 24;
    public static int colorAttrsIndex25 = 25;
    public static int colorAttrsIndex26 = 26;
    public static int colorAttrsIndex27 = 27;
    public static int colorAttrsIndex28 = 28;
    public static int colorAttrsIndex29 = 29;
    public static int colorAttrsIndex30 = 30;
    public static int colorAttrsIndex31 = 31;
    public static int colorAttrsIndex32 = 32;
    public static int colorAttrsIndex33 = 33;
    public static int colorAttrsIndex34 = 34;
    /**
     * Position 35 reads 16842926. The same id is sheetAttrs[6], so each array needs its own field
     * to reach it.
     */
    public static int colorAttrsIndex35 = 35;
    public static int colorAttrsIndex36 = 36;
    public static int colorAttrsIndex37 = 37;
    public static int colorAttrsIndex38 = 38;
    public static int colorAttrsIndex39 = 39;
    public static int colorAttrsIndex40 = 40;
    public static int colorAttrsIndex41 = 41;
    public static int colorAttrsIndex42 = 42;
    public static int colorAttrsIndex43 = 43;
    public static int colorAttrsIndex44 = 44;
    public static int colorAttrsIndex45 = 45;
    public static int colorAttrsIndex46 = 46;
    public static int colorAttrsIndex47 = 47;
    public static int colorAttrsIndex48 = 48;
    public static int colorAttrsIndex49 = 49;
    public static int colorAttrsIndex50 = 50;
    public static int colorAttrsIndex51 = 51;
    public static int colorAttrsIndex52 = 52;
    public static int colorAttrsIndex53 = 53;
    public static int colorAttrsIndex54 = 54;
    public static int colorAttrsIndex55 = 55;
    public static int colorAttrsIndex56 = 56;
    public static int colorAttrsIndex57 = 57;
    public static int colorAttrsIndex58 = 58;
    public static int colorAttrsIndex59 = 59;
    public static int colorAttrsIndex60 = 60;
    public static int colorAttrsIndex61 = 61;
    public static int colorAttrsIndex62 = 62;
    public static int colorAttrsIndex63 = 63;
    public static int colorAttrsIndex64 = 64;
    public static int colorAttrsIndex65 = 65;
    public static int colorAttrsIndex66 = 66;
    public static int colorAttrsIndex67 = 67;
    /**
     * Position 68 reads 2130968702, which is also allResourceIds[15].
     */
    public static int colorAttrsIndex68 = 68;
    public static int colorAttrsIndex69 = 69;
    public static int colorAttrsIndex70 = 70;
    public static int colorAttrsIndex71 = 71;
    public static int colorAttrsIndex72 = 72;
    public static int colorAttrsIndex73 = 73;
    public static int colorAttrsIndex74 = 74;
    public static int colorAttrsIndex75 = 75;
    public static int colorAttrsIndex76 = 76;
    public static int colorAttrsIndex77 = 77;
    public static int colorAttrsIndex78 = 78;
    public static int colorAttrsIndex79 = 79;
    public static int colorAttrsIndex80 = 80;
    public static int colorAttrsIndex81 = 81;
    public static int colorAttrsIndex82 = 82;
    public static int colorAttrsIndex83 = 83;
    public static int colorAttrsIndex84 = 84;
    public static int colorAttrsIndex85 = 85;
    public static int colorAttrsIndex86 = 86;
    public static int colorAttrsIndex87 = 87;
    public static int colorAttrsIndex88 = 88;
    public static int colorAttrsIndex89 = 89;
    public static int colorAttrsIndex90 = 90;
    public static int colorAttrsIndex91 = 91;
    public static int colorAttrsIndex92 = 92;
    public static int colorAttrsIndex93 = 93;
    public static int colorAttrsIndex94 = 94;
    public static int colorAttrsIndex95 = 95;
    public static int colorAttrsIndex96 = 96;
    public static int colorAttrsIndex97 = 97;
    public static int colorAttrsIndex98 = 98;
    public static int colorAttrsIndex99 = 99;
    public static int colorAttrsIndex100 = 100;
    public static int colorAttrsIndex101 = 101;
    public static int colorAttrsIndex102 = 102;
    public static int colorAttrsIndex103 = 103;
    public static int colorAttrsIndex104 = 104;
    public static int colorAttrsIndex105 = 105;
    public static int colorAttrsIndex106 = 106;
    public static int colorAttrsIndex107 = 107;
    public static int colorAttrsIndex108 = 108;
    public static int colorAttrsIndex109 = 109;
    public static int colorAttrsIndex110 = 110;
    public static int colorAttrsIndex111 = 111;
    public static int colorAttrsIndex112 = 112;
    public static int colorAttrsIndex113 = 113;
    public static int colorAttrsIndex114 = 114;
    public static int colorAttrsIndex115 = 115;
    public static int colorAttrsIndex116 = 116;
    public static int colorAttrsIndex117 = 117;
    /**
     * The last valid position is 118, the array length 119 minus one. It reads 2130968831.
     */
    public static int colorAttrsIndex118 = 118;

    /**
     * One id, at index 0 only.
     */
    public static int[] shapeAttrs = { 2130968615 };
    public static int shapeAttrsIndex0 = 0;

    /**
     * Three ids in listed order: 16843551 at position 1 comes before the smaller 16843173 at
     * position 2.
     */
    public static int[] thumbAttrs = { 2130968616, 16843551, 16843173 };
    public static int thumbAttrsIndex0 = 0;
    public static int thumbAttrsIndex1 = 1;
    public static int thumbAttrsIndex2 = 2;

    /**
     * Three ids. 16843015 leads, followed by 2130968642 and 2130968643.
     */
    public static int[] trackAttrs = { 16843015, 2130968642, 2130968643 };
    public static int trackAttrsIndex0 = 0;
    public static int trackAttrsIndex1 = 1;
    public static int trackAttrsIndex2 = 2;

    /**
     * Eight ascending ids at positions 0 to 7. None of them is shared with another array here.
     */
    public static int[] cardAttrs = { 2130968618, 2130968619, 2130968631, 2130968650, 2130968679, 2130968698, 2130968765, 2130968794 };
    public static int cardAttrsIndex0 = 0;
    public static int cardAttrsIndex1 = 1;
    public static int cardAttrsIndex2 = 2;
    public static int cardAttrsIndex3 = 3;
    public static int cardAttrsIndex4 = 4;
    public static int cardAttrsIndex5 = 5;
    public static int cardAttrsIndex6 = 6;
    public static int cardAttrsIndex7 = 7;

    /**
     * The same six ids, in the same order, as StyleableIndex.attrIdsA, so chipAttrsIndexN and
     * attrIdsAIndexN agree for N from 0 to 5. Editing one array without the other makes the two
     * sets of fields read different ids.
     */
    public static int[] chipAttrs = { 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695 };
    public static int chipAttrsIndex0 = 0;
    public static int chipAttrsIndex1 = 1;
    public static int chipAttrsIndex2 = 2;
    public static int chipAttrsIndex3 = 3;
    public static int chipAttrsIndex4 = 4;
    public static int chipAttrsIndex5 = 5;

    /**
     * The same three ids, in the same order, as StyleableIndex.attrIdsB. Positions 0 to 2
     * therefore match that class's index fields.
     */
    public static int[] spinnerAttrs = { 2130968688, 2130968696, 2130968697 };
    public static int spinnerAttrsIndex0 = 0;
    public static int spinnerAttrsIndex1 = 1;
    public static int spinnerAttrsIndex2 = 2;

    /**
     * Nine ids. 16842927 at position 2 is also motionAttrs[0], and 2130968675 at position 5 is
     * also allResourceIds[11].
     */
    public static int[] textAppearanceAttrs = { 16843046, 16843047, 16842927, 16842948, 16843048, 2130968675, 2130968677, 2130968728, 2130968761 };
    public static int textAppearanceAttrsIndex0 = 0;
    public static int textAppearanceAttrsIndex1 = 1;
    public static int textAppearanceAttrsIndex2 = 2;
    public static int textAppearanceAttrsIndex3 = 3;
    public static int textAppearanceAttrsIndex4 = 4;
    public static int textAppearanceAttrsIndex5 = 5;
    public static int textAppearanceAttrsIndex6 = 6;
    public static int textAppearanceAttrsIndex7 = 7;
    public static int textAppearanceAttrsIndex8 = 8;

    /**
     * Four ids in listed order: 16843137 at position 2 sits between 16842997 and the smaller
     * 16842996. 16842931 at position 0 is ignoredAttrs[0].
     */
    public static int[] viewAttrs = { 16842931, 16842997, 16843137, 16842996 };
    public static int viewAttrsIndex0 = 0;
    public static int viewAttrsIndex1 = 1;
    public static int viewAttrsIndex2 = 2;
    public static int viewAttrsIndex3 = 3;

    /**
     * Two consecutive ids, 16843436 and 16843437, at positions 0 and 1.
     */
    public static int[] marginAttrs = { 16843436, 16843437 };
    public static int marginAttrsIndex0 = 0;
    public static int marginAttrsIndex1 = 1;

    /**
     * Five of these six ids recur in dialogAttrs at other positions. For example,
     * compoundAttrsIndex2 and dialogAttrsIndex9 both reach 16842960, which is also popupAttrs[0].
     * Only 16843232 at position 0 is absent from dialogAttrs.
     */
    public static int[] compoundAttrs = { 16843232, 16842766, 16842960, 16843230, 16843231, 16843156 };
    public static int compoundAttrsIndex0 = 0;
    public static int compoundAttrsIndex1 = 1;
    public static int compoundAttrsIndex2 = 2;
    public static int compoundAttrsIndex3 = 3;
    public static int compoundAttrsIndex4 = 4;
    public static int compoundAttrsIndex5 = 5;

    /**
     * 23 entries at positions 0 to 22: four larger ids at 0 to 3, thirteen smaller ids at 4 to 16,
     * then six larger ids at 17 to 22. The smaller block includes 16842766, 16842960, 16843230,
     * 16843231 and 16843156, which compoundAttrs holds at positions 1 to 5.
     */
    public static int[] dialogAttrs = { 2130968590, 2130968608, 2130968609, 2130968617, 16843235, 16843237, 16843014, 16842766, 16842754, 16842960, 16843230, 16843236, 16843375, 16843231, 16843233, 16843234, 16843156, 2130968662, 2130968705, 2130968706, 2130968733, 2130968760, 2130968817 };
    public static int dialogAttrsIndex0 = 0;
    public static int dialogAttrsIndex1 = 1;
    public static int dialogAttrsIndex2 = 2;
    public static int dialogAttrsIndex3 = 3;
    public static int dialogAttrsIndex4 = 4;
    public static int dialogAttrsIndex5 = 5;
    public static int dialogAttrsIndex6 = 6;
    public static int dialogAttrsIndex7 = 7;
    public static int dialogAttrsIndex8 = 8;
    public static int dialogAttrsIndex9 = 9;
    public static int dialogAttrsIndex10 = 10;
    public static int dialogAttrsIndex11 = 11;
    public static int dialogAttrsIndex12 = 12;
    public static int dialogAttrsIndex13 = 13;
    public static int dialogAttrsIndex14 = 14;
    public static int dialogAttrsIndex15 = 15;
    public static int dialogAttrsIndex16 = 16;
    public static int dialogAttrsIndex17 = 17;
    public static int dialogAttrsIndex18 = 18;
    public static int dialogAttrsIndex19 = 19;
    public static int dialogAttrsIndex20 = 20;
    public static int dialogAttrsIndex21 = 21;
    public static int dialogAttrsIndex22 = 22;

    /**
     * Nine ids. The first six follow listed order rather than numeric order, and 16842926 at
     * position 6 is also colorAttrs[35].
     */
    public static int[] sheetAttrs = { 16843055, 16843053, 16843056, 16843057, 16843052, 16843054, 16842926, 2130968745, 2130968771 };
    public static int sheetAttrsIndex0 = 0;
    public static int sheetAttrsIndex1 = 1;
    public static int sheetAttrsIndex2 = 2;
    public static int sheetAttrsIndex3 = 3;
    public static int sheetAttrsIndex4 = 4;
    public static int sheetAttrsIndex5 = 5;
    public static int sheetAttrsIndex6 = 6;
    public static int sheetAttrsIndex7 = 7;
    public static int sheetAttrsIndex8 = 8;

    /**
     * Three ids. 16843126 at position 1 is also insetAttrs[2].
     */
    public static int[] seekBarAttrs = { 16843465, 16843126, 2130968734 };
    public static int seekBarAttrsIndex0 = 0;
    public static int seekBarAttrsIndex1 = 1;
    public static int seekBarAttrsIndex2 = 2;

    /**
     * One id, 2130968770, reached through index 0 only.
     */
    public static int[] stateAttrs = { 2130968770 };
    public static int stateAttrsIndex0 = 0;

    public static int[] tabAttrs = { 2130968735, 2130968738 };
    public static int tabAttrsIndex0 = 0;
    public static int tabAttrsIndex1 = 1;

    /**
     * Seventeen ids at positions 0 to 16. 16842970 at position 0 is also snackbarAttrs[0].
     */
    public static int[] textInputAttrs = { 16842970, 16843364, 16843296, 16843039, 2130968646, 2130968661, 2130968671, 2130968699, 2130968707, 2130968713, 2130968748, 2130968749, 2130968754, 2130968755, 2130968772, 2130968777, 2130968821 };
    public static int textInputAttrsIndex0 = 0;
    public static int textInputAttrsIndex1 = 1;
    public static int textInputAttrsIndex2 = 2;
    public static int textInputAttrsIndex3 = 3;
    public static int textInputAttrsIndex4 = 4;
    public static int textInputAttrsIndex5 = 5;
    public static int textInputAttrsIndex6 = 6;
    public static int textInputAttrsIndex7 = 7;
    public static int textInputAttrsIndex8 = 8;
    public static int textInputAttrsIndex9 = 9;
    public static int textInputAttrsIndex10 = 10;
    public static int textInputAttrsIndex11 = 11;
    public static int textInputAttrsIndex12 = 12;
    public static int textInputAttrsIndex13 = 13;
    public static int textInputAttrsIndex14 = 14;
    public static int textInputAttrsIndex15 = 15;
    public static int textInputAttrsIndex16 = 16;

    /**
     * Five ids. 16843126 at position 2 is seekBarAttrs[1], and 2130968743 at position 4 is both
     * allResourceIds[22] and motionAttrs[16].
     */
    public static int[] insetAttrs = { 16843362, 16842930, 16843126, 16843131, 2130968743 };
    public static int insetAttrsIndex0 = 0;
    public static int insetAttrsIndex1 = 1;
    public static int insetAttrsIndex2 = 2;
    public static int insetAttrsIndex3 = 3;
    public static int insetAttrsIndex4 = 4;

    /**
     * Fourteen ids at positions 0 to 13. 16843074 at position 2 is switchAttrs[0].
     */
    public static int[] fontAttrs = { 16843045, 16843044, 16843074, 2130968762, 2130968768, 2130968778, 2130968779, 2130968781, 2130968795, 2130968796, 2130968797, 2130968818, 2130968819, 2130968820 };
    public static int fontAttrsIndex0 = 0;
    public static int fontAttrsIndex1 = 1;
    public static int fontAttrsIndex2 = 2;
    public static int fontAttrsIndex3 = 3;
    public static int fontAttrsIndex4 = 4;
    public static int fontAttrsIndex5 = 5;
    public static int fontAttrsIndex6 = 6;
    public static int fontAttrsIndex7 = 7;
    public static int fontAttrsIndex8 = 8;
    public static int fontAttrsIndex9 = 9;
    public static int fontAttrsIndex10 = 10;
    public static int fontAttrsIndex11 = 11;
    public static int fontAttrsIndex12 = 12;
    public static int fontAttrsIndex13 = 13;

    /**
     * Thirteen ids: eleven smaller ids in listed order, then 2130968689 and 2130968782 at
     * positions 11 and 12, matching toolbarAttrs[6] and toolbarAttrs[7].
     */
    public static int[] behaviorAttrs = { 16843692, 16843105, 16843106, 16843107, 16843108, 16842904, 16842906, 16842907, 16842901, 16842903, 16842902, 2130968689, 2130968782 };
    public static int behaviorAttrsIndex0 = 0;
    public static int behaviorAttrsIndex1 = 1;
    public static int behaviorAttrsIndex2 = 2;
    public static int behaviorAttrsIndex3 = 3;
    public static int behaviorAttrsIndex4 = 4;
    public static int behaviorAttrsIndex5 = 5;
    public static int behaviorAttrsIndex6 = 6;
    public static int behaviorAttrsIndex7 = 7;
    public static int behaviorAttrsIndex8 = 8;
    public static int behaviorAttrsIndex9 = 9;
    public static int behaviorAttrsIndex10 = 10;
    public static int behaviorAttrsIndex11 = 11;
    public static int behaviorAttrsIndex12 = 12;

    /**
     * 29 entries, the same length as allResourceIds but with different contents. An index from one
     * array is in range for the other yet can read a different id: motionAttrsIndex5 reads
     * 2130968663, which allResourceIds holds at position 3.
     */
    public static int[] motionAttrs = { 16842927, 16843072, 2130968638, 2130968648, 2130968649, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968725, 2130968726, 2130968727, 2130968730, 2130968731, 2130968743, 2130968773, 2130968774, 2130968775, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811 };
    public static int motionAttrsIndex0 = 0;
    public static int motionAttrsIndex1 = 1;
    public static int motionAttrsIndex2 = 2;
    public static int motionAttrsIndex3 = 3;
    public static int motionAttrsIndex4 = 4;
    public static int motionAttrsIndex5 = 5;
    public static int motionAttrsIndex6 = 6;
    public static int motionAttrsIndex7 = 7;
    public static int motionAttrsIndex8 = 8;
    public static int motionAttrsIndex9 = 9;
    public static int motionAttrsIndex10 = 10;
    public static int motionAttrsIndex11 = 11;
    public static int motionAttrsIndex12 = 12;
    public static int motionAttrsIndex13 = 13;
    public static int motionAttrsIndex14 = 14;
    public static int motionAttrsIndex15 = 15;
    public static int motionAttrsIndex16 = 16;
    public static int motionAttrsIndex17 = 17;
    public static int motionAttrsIndex18 = 18;
    public static int motionAttrsIndex19 = 19;
    public static int motionAttrsIndex20 = 20;
    public static int motionAttrsIndex21 = 21;
    public static int motionAttrsIndex22 = 22;
    public static int motionAttrsIndex23 = 23;
    public static int motionAttrsIndex24 = 24;
    public static int motionAttrsIndex25 = 25;
    public static int motionAttrsIndex26 = 26;
    public static int motionAttrsIndex27 = 27;
    /**
     * The last valid position is 28. It reads 2130968811.
     */
    public static int motionAttrsIndex28 = 28;

    /**
     * Five ids. 16842970 at position 0 is shared with textInputAttrs[0].
     */
    public static int[] snackbarAttrs = { 16842970, 16842752, 2130968736, 2130968737, 2130968793 };
    public static int snackbarAttrsIndex0 = 0;
    public static int snackbarAttrsIndex1 = 1;
    public static int snackbarAttrsIndex2 = 2;
    public static int snackbarAttrsIndex3 = 3;
    public static int snackbarAttrsIndex4 = 4;

    /**
     * Three ids: 16842964, then 2130968629 and 2130968630.
     */
    public static int[] radioAttrs = { 16842964, 2130968629, 2130968630 };
    public static int radioAttrsIndex0 = 0;
    public static int radioAttrsIndex1 = 1;
    public static int radioAttrsIndex2 = 2;

    /**
     * Three ids. Position 0 (16842960) also occurs in compoundAttrs and dialogAttrs, and position
     * 2 (16842994) is pagerAttrs[0].
     */
    public static int[] popupAttrs = { 16842960, 16842995, 16842994 };
    public static int popupAttrsIndex0 = 0;
    public static int popupAttrsIndex1 = 1;
    public static int popupAttrsIndex2 = 2;
}
