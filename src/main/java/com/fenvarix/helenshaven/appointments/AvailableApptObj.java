/*
 * Holds one last-minute opening as six strings (appt_id, date, time, service, with, notes) behind
 * plain getters and setters; AvailableApptList reads date, time, service and with for its rows.
 */
package com.fenvarix.helenshaven.appointments;

/**
 * One last-minute opening.
 */
public class AvailableApptObj {
    /**
     * All six stay null until set, and a null one shows as the text null in a row.
     */
    private String appt_id, date, time, service, with, notes;

    public String getAppt_id() {
        return appt_id;
    }

    public void setAppt_id(String appt_id) {
        this.appt_id = appt_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getWith() {
        return with;
    }

    public void setWith(String with) {
        this.with = with;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
