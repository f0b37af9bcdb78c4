/*
 * Holds elements in an ArrayList in insertion order; getAll hands out the backing list itself, so
 * changes made through it show up here, and removeAll and clear both empty it.
 */
package com.dalleria.omnione.core.zkp.data;

import java.util.ArrayList;
import java.util.Collection;

public class IWObjectList<T> {

    private ArrayList<T> elementData = new ArrayList();

    public void add(T obj) {
        this.elementData.add(obj);
    }

    public T get(int index) {
        return this.elementData.get(index);
    }

    public ArrayList<T> getAll() {
        return this.elementData;
    }

    public int size() {
        return this.elementData.size();
    }

    public boolean addAll(Collection<?> c) {
        // The cast is unchecked, so an element of the wrong type fails only when it is later read
        // as T.
        return this.elementData.addAll((Collection<? extends T>) c);
    }

    public void remove(T obj) {
        this.elementData.remove(obj);
    }

    public void remove(int index) {
        this.elementData.remove(index);
    }

    public void removeAll() {
        this.elementData.clear();
    }

    public void clear() {
        this.elementData.clear();
    }
}
