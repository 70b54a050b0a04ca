/* Small working replacement for SectionedRecyclerViewAdapter's StatelessSection (the library is not served): a section with no loading/failed/empty states. */
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {
    public StatelessSection(SectionParameters sectionParameters) {
        super(sectionParameters);
    }
}
