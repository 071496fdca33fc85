/*
 * Empty Hilt entry-point interface installed in the activity component and tied to LoginActivity
 * by its originating-element annotation.
 */
package app.auth.ui;

import com.dalrorex.video.chat.activities.auth.LoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LoginEntryPoint {
}
