/*
 * Handles broadcasts from notification dismissals and action buttons. onReceive reads the "action"
 * and "threadId" extras and does nothing if either is missing. Otherwise it calls goAsync and
 * launches an ActionCoroutine on the shared scope, passing the intent, the application context and
 * the PendingResult. The scope combines a dispatcher with IoContext.
 */
package com.ixvario.app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import unnamed.ActionCoroutine;
import unnamed.CoroutineRunner;
import unnamed.IoContext;
import unnamed.ListFactory;
import unnamed.ShareCoroutineContext;
import unnamed.ShareDispatcherContext;
import unnamed.ShareDispatcherProvider;
import unnamed.ShareDispatchers;
import unnamed.ShareScope;
import unnamed.ShareScopeBuilder;
import unnamed.ShareScopeFactory;

/**
 * Receives the taps on a mail notification's action buttons and its dismissal, and hands
 * each one to {@link ActionCoroutine} on a background scope while the broadcast is kept alive.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public static final ShareScope scope;

    // Extras that PushService puts on every action intent besides "action" and "threadId".
    public static final List<String> intentExtraKeys;

    static {
        ShareCoroutineContext job = ShareDispatchers.dispatcher();
        ShareDispatcherContext defaultDispatcher = ShareDispatcherProvider.defaultDispatcher;
        scope = ShareScopeFactory.createScope(ShareScopeBuilder.plus(job, IoContext.INSTANCE));
        intentExtraKeys = ListFactory.listOf(new String[]{"id", "at", "businessId", "subject", "sender", "url"});
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The application context is taken because the receiver's own context is not meant to be
        // used after onReceive returns, and the coroutine outlives this call.
        Context appContext = context.getApplicationContext();
        String action = intent.getStringExtra("action");
        if (action == null) {
            return;
        }
        String threadId = intent.getStringExtra("threadId");
        if (threadId == null) {
            return;
        }
        // goAsync comes after both null checks, so an early return never leaves a pending result
        // unfinished. The coroutine owns the result from here.
        PendingResult result = goAsync();
        CoroutineRunner.launch(scope, null, new ActionCoroutine(action, appContext, intent, result, threadId, null), 3);
    }
}
