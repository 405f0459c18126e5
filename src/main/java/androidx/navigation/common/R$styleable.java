/*
 * Groups five constant int arrays in one holder, one per navigation element kind. Each array's
 * entries keep the order shown.
 */
package androidx.navigation.common;

public abstract class R$styleable
{
  public static final int[] NavAction = { 16842960, 2130903423, 2130903487, 2130903500, 2130903687, 2130903987, 2130903988, 2130903989, 2130903990 };
  public static final int[] NavArgument = { 16842755, 16843245, 2130903102, 2130903938 };
  public static final int[] NavDeepLink = { 16844014, 2130903042, 2130903867, 2130904361 };
  /**
   * A one-entry array still uses the same array form as its neighbours.
   */
  public static final int[] NavGraphNavigator = { 2130904136 };
  public static final int[] Navigator = { 16842753, 16842960 };
}
