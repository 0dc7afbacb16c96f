// Stand-in for AndroidX (not rebuilt here): appcompat MenuBuilder under its obfuscated name.
package k;

public class o_2 {
}
