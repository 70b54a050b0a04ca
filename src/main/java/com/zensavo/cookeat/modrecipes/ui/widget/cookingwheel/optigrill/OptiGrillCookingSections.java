/*
 * Builds the colored sections of a cooking wheel and maps a percentage on the wheel to a gradient
 * color. There are two layouts. Three editing sections chain their gradients through neighbouring
 * entries of a four-color table. Four on-air sections each own a start/end pair in an eight-color
 * table. initSections builds the list, and the disabled and on-air variants switch sections off
 * afterwards; the two percent lookups split the 0 to 100 range the same way the section sizes do.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.optigrill;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelSectionsView;
import com.zensavo.cookeat.modrecipes.ui.widget.drawings.model.Section;

import java.util.ArrayList;
import java.util.List;

public final class OptiGrillCookingSections
{
    public static final int NB_SECTIONS_ON_AIR = 4;
    public static final int NB_SECTIONS_EDITING = 3;

    public static final float RANGE_MAX = 100;

    private static final int MIDDLE = 2;
    /**
     * Stride into SECTIONS_COLOR_ON_AIR: on-air section n reads its start color at index 2n and
     * its end color at 2n + 1.
     */
    private static final int COLOR_INDEX_FACTOR_ON_AIR = 2;

    private static final int SECTION_DIVISION_COLOR = android.R.color.white;
    private static final int SECTION_INTERMEDIATE_COLOR = 0;
    private static final int SECTION_DISABLED_COLOR = R.color.cooking_wheel_section_disabled;

    private static final int[] SECTIONS_COLOR_ON_AIR = new int[] {
            R.color.cooking_wheel_section_1_start,
            R.color.cooking_wheel_section_1_end,
            R.color.cooking_wheel_section_2_start,
            R.color.cooking_wheel_section_2_end,
            R.color.cooking_wheel_section_3_start,
            R.color.cooking_wheel_section_3_end,
            R.color.cooking_wheel_section_4_start,
            R.color.cooking_wheel_section_4_end
    };

    /**
     * Neighbouring editing sections share entries: section n starts at entry n and ends at entry n
     * + 1, so three sections use all four colors.
     */
    private static final int[] SECTIONS_COLOR_EDITING = new int[] {
            R.color.cooking_wheel_manual_section_1,
            R.color.cooking_wheel_manual_section_2,
            R.color.cooking_wheel_manual_section_3,
            R.color.cooking_wheel_manual_section_4
    };

    private OptiGrillCookingSections()
    {
        //private
    }

    private static Section createSection(int position, Context context, int nbSections)
    {
        int colorSectionStartId;
        int colorSectionEndId;

        // Any count other than three takes the on-air branch, whose color pairs cover positions 0
        // to 3.
        if (nbSections == NB_SECTIONS_EDITING)
        {
            colorSectionStartId = SECTIONS_COLOR_EDITING[position];
            colorSectionEndId = SECTIONS_COLOR_EDITING[position + 1];
        }
        else // nbSections == NB_SECTIONS_ON_AIR
        {
            int colorPosition = position * COLOR_INDEX_FACTOR_ON_AIR;
            colorSectionStartId = SECTIONS_COLOR_ON_AIR[colorPosition];
            colorSectionEndId = SECTIONS_COLOR_ON_AIR[colorPosition + 1];
        }

        // Each section spans RANGE_MAX divided by the count, so 25 on air and about 33.3 while
        // editing; the two booleans mark the first and last section.
        return new Section(
                position,
                RANGE_MAX / nbSections,
                true,
                ContextCompat.getColor(context, colorSectionStartId),
                SECTION_INTERMEDIATE_COLOR,
                ContextCompat.getColor(context, colorSectionEndId),
                ContextCompat.getColor(context, SECTION_DISABLED_COLOR),
                ContextCompat.getColor(context, SECTION_DIVISION_COLOR),
                position == 0,
                (position == nbSections - 1),
                "");
    }

    public static List<Section> initSections(Context context, int nbSections)
    {
        List<Section> sectionsList = new ArrayList<>();

        for (int position = 0; position < nbSections; position++)
        {
            Section section = createSection(position, context, nbSections);
            sectionsList.add(section);
        }
        return sectionsList;
    }

    public static List<Section> initDisabledSections(Context context, int nbSections)
    {
        List<Section> sectionsList = initSections(context, nbSections);
        // Only the first section is switched off; the others stay as created.
        sectionsList.get(0).setEnabled(false);
        return sectionsList;
    }

    public static List<Section> initOnAirSections(Context context)
    {
        List<Section> sectionsList = initSections(context, NB_SECTIONS_ON_AIR);
        // Switches off all four on-air sections.
        for (int position = 0; position < NB_SECTIONS_ON_AIR; position++)
        {
            sectionsList.get(position).setEnabled(false);
        }
        return sectionsList;
    }

    public static int getColorWithPercentPickPref(Context context, float percent)
    {
        float startPercent = 0;
        int i;
        // Adds one section size per step until percent falls inside. For percent 50 the bounds are
        // 33.3 then 66.7, so the loop stops at i = 1 with startPercent 66.7. A percent of 0 or
        // below stops at i = 0.
        for (i = 0; i <= MIDDLE; i++)
        {
            startPercent += RANGE_MAX / NB_SECTIONS_EDITING;
            if (percent <= startPercent)
            {
                break;
            }
        }

        return returnAnchorColor(
                RANGE_MAX / NB_SECTIONS_EDITING,
                context,
                i,
                startPercent,
                percent,
                1,
                SECTIONS_COLOR_EDITING);
    }

    /**
     * Reads the two anchor colors of section i, stepping through the table by integer: 1 for the
     * chained editing colors and 2 for the on-air pairs. It then places percent on a gradient
     * running from 0 to half a section. The value passed is the distance from the section's start,
     * e.g. 33.3 - (66.7 - 50) = 16.7 for percent 50.
     */
    private static int returnAnchorColor(float sectionSize, Context context, int i, float startPercent, float percent, int integer, int[] integers)
    {
        int[] colors = new int[2];
        int position = i * integer;
        colors[0]
                = context.getResources().getColor(integers[position]);
        colors[1]
                = context.getResources().getColor(integers[position + 1]);
        return CookingWheelSectionsView.getColorFromGradient(
                colors,
                new double[]{0, sectionSize / 2},
                sectionSize - (startPercent - percent));
    }

    public static int getColorWithPercentOnAir(Context context, float percent)
    {
        float startPercent = 0;
        int i;
        // Same walk over four sections of 25. Percent 60 stops at i = 2 with startPercent 75, so
        // colors 4 and 5 are used and the gradient offset is 25 - (75 - 60) = 10.
        for (i = 0; i <= NB_SECTIONS_ON_AIR - 1; i++)
        {
            startPercent += RANGE_MAX / (NB_SECTIONS_ON_AIR);
            if (percent <= startPercent)
            {
                break;
            }
        }

        return returnAnchorColor(
                RANGE_MAX / (NB_SECTIONS_ON_AIR),
                context,
                i,
                startPercent,
                percent,
                2,
                SECTIONS_COLOR_ON_AIR
        );
    }
}
