/*
 * An empty Hilt entry point for FriendListActivity, installed in ActivityComponent; with no
 * methods, it requests no bindings from that component.
 */
package app.listeners;

import com.dalrorex.video.chat.activities.FriendListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = FriendListActivity.class
)
@GeneratedEntryPoint
public interface FriendListActivityEntryPoint {
}
