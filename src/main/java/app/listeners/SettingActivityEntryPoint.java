/*
 * Hilt entry point with no methods, installed in ActivityComponent and linked to SettingActivity
 * as its originating class.
 */
package app.listeners;

import com.dalrorex.video.chat.activities.SettingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
public interface SettingActivityEntryPoint {
}
