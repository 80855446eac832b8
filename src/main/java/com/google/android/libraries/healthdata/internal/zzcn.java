/*
 * Wraps the ImmutableList that zzcj builds; reads pass through to it, and mutating calls reach
 * that immutable list, which rejects them.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Immutable list. */
public final class zzcn<E> extends ForwardingList<E> {

  private final ImmutableList<E> delegate;

  zzcn(ImmutableList<E> delegate) {
    this.delegate = delegate;
  }

  @Override
  protected List<E> delegate() {
    return delegate;
  }
}
