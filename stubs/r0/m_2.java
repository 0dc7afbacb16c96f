// Stand-in for AndroidX (not rebuilt here): AccessibilityNodeInfoCompat under its obfuscated name.
package r0;

public class m_2 {
}
