package analytics.inapp;

import io.reactivex.FlowableEmitter;

/** Part of Firebase In-App Messaging (not served here): where programmatic triggers are emitted. */
public final class TriggerSource {
    public FlowableEmitter<String> emitter;

    public void trigger(String eventName) {
        if (emitter != null) emitter.onNext(eventName);
    }
}
