/*
 * Shows a one-button screen that gets Health Connect permissions and closes once the required set
 * is granted. onCreate takes the permissions from the intent extra, falling back to
 * HealthConnectRepository.allPermissions, and registers the request launcher on Android O and
 * later. onResume checks the current grants and sets the button by SDK status. A click asks only
 * for the missing permissions, and the result callback counts rejections in PreferencesStore.
 */
package com.lorbevio.snapcal.home.healthconnect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import app.binding.SingleButtonBinding
import app.res.BindingActivity
import app.res.StringRes
import app.dialog.ConfirmDialog
import app.util.PreferencesStore
import app.media.launchInActivity
import app.media.openHealthConnectSettings

class HealthConnectSettingActivity : BindingActivity<SingleButtonBinding>(SingleButtonBinding::inflate) {

	private lateinit var requestPermissions: ActivityResultLauncher<Set<String>>
	private var requiredPermissions: Set<String> = emptySet()
	private var requestedPermissions: Set<String> = emptySet()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// An extra with an empty list becomes null here, so the full permission set is used
		// instead.
		val permissionsFromIntent = intent
			?.getStringArrayListExtra(EXTRA_HEALTH_CONNECT_PERMISSIONS)
			?.toSet()
			?.takeIf { it.isNotEmpty() }

		requiredPermissions = permissionsFromIntent ?: HealthConnectRepository.allPermissions

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
		requestPermissions = registerForActivityResult(PermissionController.createRequestPermissionResultContract()) {
			grantedPermissions: Set<String> ->
			if (grantedPermissions.containsAll(requestedPermissions)) {
				finish()
			} else {
				// After repeated rejections, point the user to the Health Connect settings instead
				val cnt = PreferencesStore.getInt("health.connect.reject.cnt", 0)
				// Trace: the first rejection stores 1 and the second stores 2. From the third
				// rejection on, the dialog shows each time, because the counter is not raised past
				// 2.
				if (cnt >= 2) {
					ConfirmDialog(
						this@HealthConnectSettingActivity,
						StringRes.permissionRejectedTitle,
						StringRes.permissionRejectedMessage,
						StringRes.openSettings to { openHealthConnectSettings() },
						null, null, null, null, null, true, null, null,
					).show()
				} else {
					PreferencesStore.putInt("health.connect.reject.cnt", cnt + 1)
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs alongside the button setup below, so returning from settings with every permission
		// granted closes the screen.
		launchInActivity {
			val granted = HealthConnectRepository.hasPermissions(this@HealthConnectSettingActivity, requiredPermissions)
			if (granted) {
				this@HealthConnectSettingActivity.finish()
			}
		}

		// Any other status leaves the button's text and listener as they are.
		when (HealthConnectClient.getSdkStatus(this)) {
			HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> {
				binding.actionButton.text = getString(StringRes.updateHealthConnect)
				binding.actionButton.setOnClickListener(::openPlayStoreListing)
			}
			HealthConnectClient.SDK_AVAILABLE -> {
				binding.actionButton.text = getString(StringRes.grantPermissions)
				binding.actionButton.setOnClickListener(::requestPermissionsOnClick)
			}
		}
	}

	private fun requestPermissionsOnClick(view: View) {
		launchInActivity {
			val healthConnectClient = HealthConnectClient.getOrCreate(this@HealthConnectSettingActivity)
			val healthConnectPermissionController = healthConnectClient.permissionController

			val missingPermissions = requiredPermissions - healthConnectPermissionController.getGrantedPermissions()
			if (missingPermissions.isEmpty()) {
				finish()
			} else {
				// Saved before launching so the result callback compares against exactly this set.
				requestedPermissions = missingPermissions
				requestPermissions.launch(missingPermissions)
			}
		}
	}

	private fun openPlayStoreListing(view: View) {
		// Opens the Play Store app on Health Connect's listing, passing the caller's package.
		val intent = Intent(Intent.ACTION_VIEW).apply {
			setPackage("com.android.vending")
			data = Uri.parse("market://details?id=com.google.android.apps.healthdata&url=healthconnect%3A%2F%2Fonboarding")
			putExtra("overlay", true)
			putExtra("callerId", packageName)
		}
		startActivity(intent)
	}

	companion object {
		private const val EXTRA_HEALTH_CONNECT_PERMISSIONS = "extra_health_connect_permissions"

		fun createIntent(context: Context, permissions: Set<String>): Intent {
			return Intent(context, HealthConnectSettingActivity::class.java).apply {
				// An empty set adds no extra, so the activity falls back to all permissions.
				permissions
					.takeIf { it.isNotEmpty() }
					?.toList()
					?.let { permissionList ->
						putStringArrayListExtra(EXTRA_HEALTH_CONNECT_PERMISSIONS, ArrayList(permissionList))
					}
			}
		}
	}
}
