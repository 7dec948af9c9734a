/*
 * Shows the name, designation and description of staff2Obj, which Staff2List sets just before
 * starting this screen; with none set, the list is empty.
 */
package com.fenvarix.helenshaven;

import com.fenvarix.wacclientlib.pojos.Staff2Obj;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One member of staff: name, designation and description.
 */
public class Staff2 extends ListScreen {
    public static Staff2Obj staff2Obj;

    public Staff2() {
        super("Staff");
    }

    @Override
    protected List<String> rows() {
        return staff2Obj == null ? Collections.emptyList()
                : Arrays.asList(staff2Obj.getName(), staff2Obj.getDesignation(), staff2Obj.getDescription());
    }
}
