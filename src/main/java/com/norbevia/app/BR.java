package com.norbevia.app;

/**
 * Ids of this module's bindable properties and layout variables. They are the ids the mapper's
 * InnerBrLookup pairs with their names, so each value here must stay equal to its entry there.
 */
public class BR {
  /** Stands for every property at once; a change reported with this id rebinds everything. */
  public static final int _all = 0;

  /**
   * Must stay distinct from the other ids, and never 0, which is _all.
   */
  public static final int buttonsCollapsed = 1;
}
