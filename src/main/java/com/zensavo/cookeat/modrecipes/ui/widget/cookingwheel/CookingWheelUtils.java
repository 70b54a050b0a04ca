package com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel;

public class CookingWheelUtils {

  private CookingWheelUtils() {
    // This constructor is intentionally empty. Nothing special is needed here.
  }

  /**
   * Calulates the progression (as a percentage) inside a section from the global progression (as
   * a percentage) of the cooking wheel, and the cooking wheel number of sections
   *
   * @param numberOfSections Number of sections that the cooking wheel contains
   * @param globalPercentage Percentage of progression of the cooking wheel
   * @return The percentage of progression inside the current section
   */
  public static int getSectionPercentFromGlobalPercent(int numberOfSections, float globalPercentage) {
    // Width of one section in percent; for example, 4 sections give 25.
    double sectionPercent = 100.0 / numberOfSections;

    double mod = globalPercentage / sectionPercent;
    // Number of whole sections already passed, truncated toward zero.
    int intPart = (int) mod;

    // The remainder inside the current section, scaled back to 0..100. For example, with 4
    // sections at 60%, intPart is 2, the remainder is 10 and the result is 40. An exact boundary
    // such as 50% gives 0, not 100.
    return Math.round(numberOfSections * (float) (globalPercentage - (double) intPart * sectionPercent));
  }
}
