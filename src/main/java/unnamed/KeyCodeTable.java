/*
 * Static lookup filled once at class load; codes not listed here, such as function keys, have no
 * entry, and get returns null for them.
 */
package unnamed;

import java.util.HashMap;

/**
 * Maps browser key codes to Android key codes.
 */
public final class KeyCodeTable {
    public static final HashMap<Integer, Integer> keyMap = new HashMap<>();

    static {
        // Letters A-Z and digits 0-9.
        for (int i = 0; i < 26; i++) {
            // Both ranges are contiguous, so browser 'C' (67) maps to 31.
            keyMap.put(65 + i, 29 + i);
        }
        for (int i = 0; i < 10; i++) {
            // 48, the code for '0', maps to 7, Android's code for digit zero.
            keyMap.put(48 + i, 7 + i);
        }
        keyMap.put(8, 67);
        keyMap.put(9, 61);
        keyMap.put(13, 66);
        keyMap.put(27, 111);
        keyMap.put(32, 62);
        keyMap.put(37, 21);
        keyMap.put(38, 19);
        keyMap.put(39, 22);
        keyMap.put(40, 20);
    }

    private KeyCodeTable() {
    }
}
