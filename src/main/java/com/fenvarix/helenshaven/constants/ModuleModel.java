package com.fenvarix.helenshaven.constants;

/**
 * One module of the salon data: its id and its title.
 */
public class ModuleModel {
    private int module_id;
    private String module_name;

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }
}
