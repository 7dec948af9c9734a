package com.fenvarix.helenshaven;

import android.content.Intent;
import android.os.Bundle;

import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.wacclientlib.pojos.Staff2Obj;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The staff in staff2List; opened with "fromTeamMenu" it first loads the staff of the
 * "module_id" module. A row opens that member's page.
 */
public class Staff2List extends ListScreen {
    public static ArrayList<Staff2Obj> staff2List = new ArrayList<>();

    public Staff2List() {
        super("Staff");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Staff2.staff2Obj = staff2List.get(position);
            startActivity(new Intent(this, Staff2.class));
        });
        if (getIntent().getBooleanExtra("fromTeamMenu", false)) {
            ServerMethod.makeServiceCallGet(Globals.STAFF2_URL + getIntent().getIntExtra("module_id", 0) + "/", response -> {
                // Replaced only with the reply, so that a tap before it reads the rows shown.
                staff2List = new ArrayList<>();
                try {
                    Staff2Obj[] staff = new Gson().fromJson(response, Staff2Obj[].class);
                    if (staff != null) {
                        staff2List.addAll(Arrays.asList(staff));
                    }
                } catch (JsonParseException e) {
                    Globals.log(this, "staff: " + e.getMessage());
                }
                showRows(rows());
            });
        }
    }

    @Override
    protected List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (Staff2Obj staff : staff2List) {
            rows.add(staff.getName() + " - " + staff.getDesignation());
        }
        return rows;
    }
}
