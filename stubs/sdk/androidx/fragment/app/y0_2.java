// Stand-in for an obfuscated merge of activity-result contracts, chosen by kind: 1 = GetContent
// (String mime type -> Uri?), 4 = StartActivityForResult (Intent -> ActivityResult). Hands on to the
// real ActivityResultContracts; O is the callback's result type.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public class y0_2<O> extends ActivityResultContract<Object, O> {
    private final ActivityResultContract delegate;

    public y0_2(int kind) {
        switch (kind) {
            case 1:
                delegate = new ActivityResultContracts.GetContent();
                break;
            case 4:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                throw new IllegalArgumentException("unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return (O) delegate.parseResult(resultCode, intent);
    }
}
