/*
 * Entry node that sits in two structures at once: a binary tree through left, right and parent
 * with a stored height, and a circular doubly linked list through next and prev. A header node
 * links to itself, and each new node splices itself in between the neighbours it is given.
 * Equality and hashing follow the Map.Entry contract, so a node compares equal to any map entry
 * with the same key and value.
 */
package unnamed;

import java.util.Map;

public final class AvlTreeNode implements Map.Entry {

    public AvlTreeNode left;
    public AvlTreeNode right;
    public AvlTreeNode parent;
    public AvlTreeNode next;
    public AvlTreeNode prev;
    public final Object key;
    public final int hash;
    public Object value;
    public int height;

    /**
     * Header constructor: with no key and hash -1, it links to itself and forms an empty circular
     * list.
     */
    public AvlTreeNode() {
        this.key = null;
        this.hash = -1;
        this.prev = this;
        this.next = this;
    }

    /**
     * next and prev must be non-null because both are rewritten to point at the new node; a new
     * node starts at height 1 with no children.
     */
    public AvlTreeNode(AvlTreeNode parent, Object key, int hash, AvlTreeNode next, AvlTreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object the_key = this.key;
        if (the_key == null ? entry.getKey() == null :
                the_key.equals(entry.getKey())) {
            Object the_value = this.value;
            if (the_value == null ? entry.getValue() == null :
                    the_value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Object the_key = this.key;
        int hash1 = the_key == null ? 0 : the_key.hashCode();
        Object the_value = this.value;
        int hash2 = the_value == null ? 0 : the_value.hashCode();
        // Key hash XOR value hash, with null counting as 0, as Map.Entry specifies.
        return hash1 ^ hash2;
    }

    public final Object setValue(Object value) {
        Object the_old = this.value;
        this.value = value;
        return the_old;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
