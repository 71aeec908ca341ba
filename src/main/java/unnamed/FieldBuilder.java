/*
 * Serves two unrelated roles, picked by the constructor and stored in kind. Built from a class
 * name, it keeps a singly linked list of name/value nodes: checkedIds is a head node that holds no
 * field, and lastEntry is the tail that each add method appends after. toString walks that list.
 * Built with an int other than 2, it tracks chip selection: map holds chips by id and checkedIds
 * is the set of checked ids. In that role hasLimit turns on single choice.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FieldBuilder {
    /** Chips by id, or the class name when building a string. */
    public Serializable map;

    public FieldBuilder(String className) {
        kind = 1;
        // Head and tail start as the same node, so the first append links straight off the head.
        checkedIds = lastEntry = new FlexibleHolder();
        hasLimit = false;
        singleChoice = false;
        this.map = className;
    }

    /** Checked chip ids, or the head of the field list. */
    public Object checkedIds;

    /** Checked-state listener holder, or the tail of the field list. */
    public Object lastEntry;

    /**
     * Whether only one chip may be checked, or whether to skip {@code null} valued fields.
     */
    public boolean hasLimit;

    /**
     * Whether to skip empty values when building a string.
     */
    public boolean singleChoice;

    public int kind;

    /**
     * Kinds other than 2 start empty with hasLimit false, so several chips may be checked until
     * hasLimit is set.
     */
    public FieldBuilder(int kind) {
        this.kind = kind;
        if (kind != 2) {
            map = new HashMap<>();
            checkedIds = new HashSet<>();
            return;
        }
        hasLimit = true;
        singleChoice = true;
        checkedIds = MacAlgorithm.HMAC_SHA1_80;
        lastEntry = CipherAlgorithm.AES_128_ICM;
    }

    /**
     * Returns false if the chip is already checked. Under single choice, the chip that is checked
     * now is unchecked first, passing hasLimit false so it cannot be kept. For example, with {5}
     * checked, checking chip 7 unchecks chip 5 and leaves {7}. Without single choice
     * getFirstCheckedId returns -1, so only a chip stored under -1 would be unchecked.
     */
    public final boolean checkChip(CheckableChip chip) {
        int chipId = chip.getId();
        if (((Set) checkedIds).contains(chipId)) {
            return false;
        }
        CheckableChip findCheckedChip = (CheckableChip) ((Map) map).get(getFirstCheckedId());
        if (findCheckedChip != null) {
            uncheckChip(findCheckedChip, false);
        }
        boolean isChecked = ((Set) checkedIds).add(chipId);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return isChecked;
    }

    /**
     * With hasLimit true and this chip the only one checked, the chip is checked again and false
     * is returned, so the selection never becomes empty.
     */
    public final boolean uncheckChip(CheckableChip chip, boolean hasLimit) {
        int chipId = chip.getId();
        if (!((Set) checkedIds).contains(chipId)) {
            return false;
        }
        if ((hasLimit && ((Set) checkedIds).size() == 1) && ((Set) checkedIds).contains(chipId)) {
            chip.setChecked(true);
            return false;
        }
        boolean isRemoved = ((Set) checkedIds).remove(chipId);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return isRemoved;
    }

    /**
     * Converts the value to text, so it goes in as a value node, and value nodes are never skipped
     * when the string is built.
     */
    public final void addLongField(long value, String name) {
        addStringField(String.valueOf(value), name);
    }

    /**
     * A plain node; unlike value nodes it is subject to the null and empty skipping in toString.
     */
    public final void addObjectField(Object value, String name) {
        FlexibleHolder node = new FlexibleHolder();
        ((FlexibleHolder) lastEntry).second = node;
        lastEntry = node;
        node.third = value;
        node.first = name;
    }

    public final void addBooleanField(String fieldName, boolean value) {
        addStringField(String.valueOf(value), fieldName);
    }

    public final void addStringField(String value, String name) {
        FlexibleHolder node = new ValueNode();
        ((FlexibleHolder) lastEntry).second = node;
        lastEntry = node;
        node.third = value;
        node.first = name;
    }

    /** Returns the checked ids in the order of the group's children. */
    public final ArrayList getCheckedIdsInChildOrder(ViewGroup group) {
        // Works on a copy of the checked set and skips children that are not CheckableChip. The
        // result follows the group's child order, not the set's iteration order.
        HashSet set = new HashSet<>((Set) checkedIds);
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View childAt = group.getChildAt(i);
            if (childAt instanceof CheckableChip && set.contains(childAt.getId())) {
                list.add(Integer.valueOf(childAt.getId()));
            }
        }
        return list;
    }

    /**
     * Returns -1 when single choice is off or nothing is checked. Otherwise it returns the set's
     * first element; checkChip clears the previous id before adding, so through checkChip the set
     * holds one id.
     */
    public final int getFirstCheckedId() {
        if (!hasLimit || ((Set) checkedIds).isEmpty()) {
            return -1;
        }
        else {
            return ((Integer) ((Set) checkedIds).iterator().next()).intValue();
        }
    }

    public final void notifyCheckedChange() {
        // In chip mode lastEntry holds the listener holder. Nothing happens when that holder is
        // null or the group has no listener.
        ChipHolder onCheckedListener = (ChipHolder) lastEntry;
        if (onCheckedListener != null) {
            new HashSet<>((Set) checkedIds);
            final ChipGroup chipGroup = (ChipGroup) onCheckedListener.group;
            final ChipListener checkedListener = chipGroup.g;
            if (checkedListener != null) {
                chipGroup.h.getCheckedIdsInChildOrder(chipGroup);
                ChipGroupListener groupListener = (ChipGroupListener) checkedListener;
                if (((ChipGroup) groupListener.group).h.hasLimit) {
                    Checks.checkNotNull(groupListener.listener);
                    ((ChipGroup) groupListener.group).getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1: {
                // hasLimit drops fields whose value is null. singleChoice drops empty values:
                // zero-length text, an empty collection or map, an Emptiable that is not present,
                // or a zero-length array.
                boolean skipNullFields = this.hasLimit;
                boolean  skipNullRefs = this.singleChoice;
                StringBuilder stringBuffer = new StringBuilder(32);
                stringBuffer.append((String) this.map);
                stringBuffer.append('{');
                // Starts after the head node, which holds no field.
                FlexibleHolder node = (FlexibleHolder) ((FlexibleHolder) this.checkedIds).second;
                // Empty before the first written field and ", " after it, so a result reads like
                // Foo{a=1, b=x}.
                String separator = "";
                for (; node != null; node = (FlexibleHolder) node.second) {
                    Object value = node.third;
                    // value nodes are always written
                    if (!(node instanceof ValueNode)) {
                        if (value == null) {
                            if (skipNullFields) {
                                continue;
                            }
                        } else if (skipNullRefs) {
                            final boolean isEmpty;
                            if (value instanceof CharSequence) {
                                isEmpty = ((CharSequence) value).length() == 0;
                            } else if (value instanceof Collection<?>) {
                                isEmpty = ((Collection<?>) value).isEmpty();
                            } else if (value instanceof Map<?, ?>) {
                                isEmpty = ((Map<?, ?>) value).isEmpty();
                            } else if (value instanceof Emptiable) {
                                isEmpty = !((Emptiable) value).isPresent();
                            } else if (value.getClass().isArray()) {
                                isEmpty = Array.getLength(value) == 0;
                            } else {
                                isEmpty = false;
                            }
                            if (isEmpty) {
                                continue;
                            }
                        }
                    }
                    stringBuffer.append(separator);
                    separator = ", ";
                    String fieldName = (String) node.first;
                    // A node with a null name prints only its value.
                    if (fieldName != null) {
                        stringBuffer.append(fieldName);
                        stringBuffer.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        stringBuffer.append(value);
                    } else {
                        // deepToString on a one-element wrapper, with the outer brackets removed,
                        // prints arrays of any type, including primitive and nested ones. For
                        // example int[]{1, 2} becomes [1, 2].
                        String d = Arrays.deepToString(new Object[] {value});
                        stringBuffer.append(d, 1, d.length() - 1);
                    }
                }
                stringBuffer.append('}');
                return stringBuffer.toString();
            }
            default:
                return super.toString();
        }
    }

    public FieldBuilder(String className, int ignored) {
        this(className);
    }
}
