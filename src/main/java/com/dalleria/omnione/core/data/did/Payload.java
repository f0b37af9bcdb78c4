/*
 * Holds a job title, a target and contents as plain strings. Each field is marked @Expose, so it
 * is kept even by a Gson that excludes unannotated fields.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.util.json.GsonWrapper;

public class Payload extends IWObject {
    @Expose
    @SerializedName("jobTitle")
    private String jobTitle;

    @Expose
    @SerializedName("target")
    private String target;

    @Expose
    @SerializedName("contents")
    private String contents;

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    @Override
    public void fromJson(String obj) {
        // Parses into a temporary and copies the three fields so this object is updated in place;
        // keys missing from the JSON leave the copied field null.
        Payload tmp = new GsonWrapper().fromJson(obj, Payload.class);
        this.jobTitle = tmp.getJobTitle();
        this.target = tmp.getTarget();
        this.contents = tmp.getContents();
    }
}
