/*
 * Five fixed arrays of attribute ids, where each position is an index value, so reordering or
 * removing an entry shifts every later index. Group B is empty, while A, C, D and E hold 4, 2, 3
 * and 13 ids.
 */
package analytics;

// Styleable attribute id arrays.
public abstract class StyleableIds {

    public static final int[] attrsGroupA = {2130969061, 2130969062, 2130969063, 2130969073};
    public static final int[] attrsGroupB = {};
    public static final int[] attrsGroupC = {2130969314, 2130969315};
    public static final int[] attrsGroupD = {2130970070, 2130970071, 2130970072};
    public static final int[] attrsGroupE = {2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079,
            2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085};
}
