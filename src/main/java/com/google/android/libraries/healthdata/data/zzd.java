package com.google.android.libraries.healthdata.data;

/** {@link AbstractTypedBuilder} under the name the read request builders extend. */
abstract class zzd<B extends zzd<B, T, R>, T extends DataType, R>
    extends AbstractTypedBuilder<B, T, R> {}
