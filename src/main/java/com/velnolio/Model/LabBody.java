/*
 * Pairs one "lab_data" object with a "lab_listing" array, both filled by Gson.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabBody {
    @SerializedName("lab_data")
    @Expose
    private LabData labData;
    /**
     * Stays null when "lab_listing" is absent, so callers need a null check.
     */
    @SerializedName("lab_listing")
    @Expose
    private List<LabListing> labListing = null;

    public LabData getLabData() {
        return this.labData;
    }

    public void setLabData(LabData labData) {
        this.labData = labData;
    }

    public List<LabListing> getLabListing() {
        return this.labListing;
    }

    public void setLabListing(List<LabListing> labListing) {
        this.labListing = labListing;
    }
}
