/*
 * Holds the reply: a status code, a message, and for each task id one boolean per action the user
 * may take.
 */
package com.bravonia.rpvisapp.response.appPermission;

import java.util.List;

public class GetAddUpdateDeletePermissionListResponse {
    public int statusCode;
    public String message;
    public List<AppPermission> appPermissionList;

    public static class AppPermission {
        public long taskId;
        public boolean create, delete, execute, print, read, search, update;
    }
}
