/*
 * Holds one static array of styleable attribute resource ids in an abstract class.
 */
package ui.attr;

public abstract class ThemeAttrs {
  // Styleable attribute resource ids.
  public static final int[] attrs = {
    16843071,
    16843072,
    2130968757,
    2130968758,
    2130968759,
    2130968761,
    2130968762,
    2130968763,
    2130969019,
    2130969020,
    2130969022,
    2130969023,
    2130969025
  };
}
