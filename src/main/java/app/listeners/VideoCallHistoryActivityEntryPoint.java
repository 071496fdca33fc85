/*
 * An empty Hilt entry point installed in ActivityComponent, naming VideoCallHistoryActivity as its
 * originating class and declaring no methods.
 */
package app.listeners;

import com.dalrorex.video.chat.activities.VideoCallHistoryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = VideoCallHistoryActivity.class
)
@GeneratedEntryPoint
public interface VideoCallHistoryActivityEntryPoint {
}
