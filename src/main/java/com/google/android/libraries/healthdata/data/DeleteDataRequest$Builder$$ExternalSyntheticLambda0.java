/*
 * Copies one builder entry into the zzcp held in f$0. It passes the DataType key and the zzg()
 * result of its zzcs value to zzd. The casts fail if the pair has other types.
 */
package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.zzcp;
import com.google.android.libraries.healthdata.internal.zzcs;

import java.util.function.BiConsumer;

public final /* synthetic */ class DeleteDataRequest$Builder$$ExternalSyntheticLambda0 implements BiConsumer {
    public /* synthetic */ zzcp f$0;

    @Override
    public final /* synthetic */ void accept(Object obj, Object obj2) {
        this.f$0.zzd((DataType) obj, ((zzcs) obj2).zzg());
    }

    public /* synthetic */ DeleteDataRequest$Builder$$ExternalSyntheticLambda0(zzcp dataMapBuilder) {
        this.f$0 = dataMapBuilder;
    }
}
