/*
 * Pairs a title with a parameter string, both fixed at construction, plus a selected flag that
 * callers can toggle. The flag is package-private, so code in the same package may also set it
 * directly.
 */
package com.fenvarix.wacclientlib.pojos;

public class TimeRange {

    private final String timeTypeTitle;
    private final String timeTypeParam;
    boolean selected;

    public TimeRange(String timeTypeTitle, String timeTypeParam, boolean selected) {
        this.timeTypeTitle = timeTypeTitle;
        this.timeTypeParam = timeTypeParam;
        this.selected = selected;
    }

    public String getTimeTypeParam() {
        return timeTypeParam;
    }

    public String getTimeTypeTitle() {
        return timeTypeTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
