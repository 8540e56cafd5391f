/*
 * DBFlow table that caches the API host URL of each organisation group, one row per OrgGroupId,
 * with an IsCurrentUser flag marking the group in use.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table
public class Get_Host_URL_Response_Table extends BaseModel {
    /**
     * OrgGroupId is the key, so saving the same group again overwrites its stored host URL instead
     * of adding a row.
     */
    @PrimaryKey
    @Column
    String OrgGroupId;
    @Column
    String Apihosturl;
    /**
     * Set-only; rows are picked by it through the IsCurrentUser query property.
     */
    @Column
    boolean IsCurrentUser;

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String OrgGroupId) {
        this.OrgGroupId = OrgGroupId;
    }

    public String getApihosturl() {
        return Apihosturl;
    }

    public void setApihosturl(String Apihosturl) {
        this.Apihosturl = Apihosturl;
    }

    public void setCurrentUser(boolean IsCurrentUser) {
        this.IsCurrentUser = IsCurrentUser;
    }
}
