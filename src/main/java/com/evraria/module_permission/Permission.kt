package com.evraria.module_permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

enum class PermissionGroup(val permission: String) {
    STORAGE_IMAGE(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    STORAGE_MANAGE_EXTERNAL(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}

/** Asks for [group]'s permission, explaining why with [storageManagePermissionDescription]; [granted] runs once it is held. */
fun requestPermission(
    activity: FragmentActivity,
    group: PermissionGroup,
    storageManagePermissionDescription: String = "需要存储权限",
    granted: () -> Unit
) {
    PermissionX.init(activity)
        .permissions(group.permission)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, storageManagePermissionDescription, "确定", "取消")
        }
        .request { allGranted, _, _ -> if (allGranted) granted() }
}
