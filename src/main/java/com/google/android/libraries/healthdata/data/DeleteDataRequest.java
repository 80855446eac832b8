/*
 * Immutable, parcelable request that names the records to delete, grouped by DataType. Builder
 * collects UIDs per type in a HashMap and copies them into a zzcq map at build time. writeToParcel
 * flattens that map into a Bundle of name-to-string-array entries, and the Bundle constructor
 * rebuilds it from the same shape. Equality and hashing depend only on that map.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;
import com.google.android.libraries.healthdata.internal.zzbz;
import com.google.android.libraries.healthdata.internal.zzcp;
import com.google.android.libraries.healthdata.internal.zzcq;
import com.google.android.libraries.healthdata.internal.zzcs;
import com.google.android.libraries.healthdata.internal.zzct;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public final class DeleteDataRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<DeleteDataRequest> CREATOR = new DeleteDataRequestCreator();
  /**
   * Maps each DataType to its set of UIDs.
   */
  private final zzcq uidsByType;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a {@link DeleteDataRequest} from a bundle.
   */
  DeleteDataRequest(Bundle bundle) {
    // Each key is a data type name resolved through DataTypeHelper.dataTypeFromName. Keys whose
    // array is null or empty are skipped, so the map never gains a type with no UIDs from this
    // path.
    zzcp builder = new zzcp();
    for (String key : bundle.keySet()) {
      String[] stringArray = bundle.getStringArray(key);
      if (stringArray != null && stringArray.length > 0) {
        builder.zzd(DataTypeHelper.dataTypeFromName(key), zzct.zzn(stringArray));
      }
    }
    zzcq uidsByType = builder.zzf();
    this.uidsByType = uidsByType;
  }

  /**
   * Returns the data UIDs that should be deleted.
   *
   * @see Builder#addUid(DataType, String)
   */
  public List<String> getUids() {
    // Flattens every type's set into one list in the map's iteration order. The same UID under two
    // types appears twice.
    return ((Collection<Set<String>>) uidsByType.zzc_3()).stream()
        .flatMap(Set::stream)
        .collect(Collectors.toList());
  }

  /** Returns the data UIDs by DataType. */
  public Map<DataType, Set<String>> getUidsMap() {
    // Returns the stored map itself rather than a copy.
    return uidsByType;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DeleteDataRequest)) {
      return false;
    }
    DeleteDataRequest other = (DeleteDataRequest) object;
    // Two requests are equal when their type-to-UID maps are equal.
    return Objects.equals(uidsByType, other.uidsByType);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(uidsByType);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    // Writes field 1 as a Bundle keyed by type name, with each set turned into a String array. The
    // Bundle constructor reverses this, so a parcel round trip keeps the same map.
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    android.os.Bundle bundle = new android.os.Bundle(uidsByType.size());
    Iterator iterator = uidsByType.entrySet().zze_3();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      bundle.putStringArray(((DataType) entry.getKey()).getName(),
          (String[]) ((Set) entry.getValue()).toArray(new String[0]));
    }
    SafeParcelWriter.writeBundle(dest, 1, bundle, false);
    SafeParcelWriter.finishObjectHeader(dest, headerPosition);
  }

  public static final class Builder {
    /**
     * A plain HashMap, so the iteration order of types is unspecified.
     */
    private final Map<DataType, zzcs> uidsByType = new HashMap<>();

    /** Creates a new Builder with default values. */
    public Builder() {}

    /**
     * Includes data with the given UID in the deletion request. At least one UID should be
     * provided for the request to be valid.
     */
    public Builder addUid(DataType dataType, String uid) {
      // Rejects a null or empty UID through zzby.zze before anything is stored.
      zzby.zze(!zzbz.zzc(uid), "UID cannot be null or empty");
      zzcs uids;
      // Gets or creates the set for this type, so repeated calls with one type share one zzcs.
      if (uidsByType.containsKey(dataType)) {
        uids = uidsByType.get(dataType);
      } else {
        uids = new zzcs();
        uidsByType.put(dataType, uids);
      }
      uids.zze(uid);
      return this;
    }

    public DeleteDataRequest build() {
      // build fails unless addUid was called at least once.
      zzby.zzk(!uidsByType.isEmpty(), "UIDs cannot be empty");
      zzcp dataMapBuilder = new zzcp();
      uidsByType.forEach((k, v) -> dataMapBuilder.zzd(k, v.zzg()));
      // The second argument only selects this constructor and is ignored.
      return new DeleteDataRequest(dataMapBuilder.zzf(), null);
    }
  }

  DeleteDataRequest(zzcq uidsByType, DeleteDataRequest_IA unused) {
    // Keeps the given map as is, with no check that it is non-empty.
    this.uidsByType = uidsByType;
  }
}
