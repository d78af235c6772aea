package com.renrofen.textstyle.util.common;

import java.util.LinkedList;

/**
 * An extension to <code>LinkedList</code> that limits the number of elements it contains, like a queue.
 *
 * @param <E> the type of elements contained in this collection.
 */
public class BoundedList<E> extends LinkedList<E> {
  private int capacity;

  public BoundedList(int capacity) {
    this.capacity = capacity;
  }

  @Override
  public boolean add(E object) {
    // Drops elements from the head until size fits capacity. For example, capacity 3 holding a, b,
    // c plus d keeps b, c, d.
    super.add(object);
    while (size() > capacity) super.remove();
    return true;
  }

}
