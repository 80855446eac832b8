/*
 * STAND-IN, not a device. A plain NFC-V (ISO 15693) tag for tests and the start command: it holds
 * the memory image it is given, 8-byte blocks, and answers "read single block" (0x20) from it,
 * any other command with the "not supported" error. No reader hardware is involved: the tag's
 * service is this object, handed to the framework's Tag through its hidden constructor.
 */
package com.norbevia.stub.nfc;

import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.util.Arrays;

public final class StandInNfcVTag extends INfcTag.Default {
    private static final int BLOCK = 8;
    private final byte[] memory;

    private StandInNfcVTag(byte[] memory) {
        this.memory = memory.clone();
    }

    /**
     * A tag with this id whose memory is {@code memory}. It comes connected as NFC-V: Robolectric's
     * shadow of NfcV.connect() only flags the technology object, never the tag that transceive checks.
     */
    public static Tag tag(byte[] id, byte[] memory) {
        Bundle extras = new Bundle();
        extras.putByte(NfcV.EXTRA_RESP_FLAGS, (byte) 0);
        extras.putByte(NfcV.EXTRA_DSFID, (byte) 0);
        Tag tag = new Tag(id, new int[] {TagTechnology.NFC_V}, new Bundle[] {extras}, 1, 1L, new StandInNfcVTag(memory));
        tag.setConnectedTechnology(TagTechnology.NFC_V);
        return tag;
    }

    /** The intent the system gives the reading activity when the tag is held to the phone. */
    public static Intent discovered(Tag tag) {
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    @Override
    public int connect(int handle, int technology) {
        return technology == TagTechnology.NFC_V ? 0 : -21;
    }

    @Override
    public boolean isPresent(int handle) {
        return true;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }

    @Override
    public int getMaxTransceiveLength(int technology) {
        return 253;
    }

    /** Request: flags, command, block number; answer: status 0 and the block, or 0x01 0x01. */
    @Override
    public TransceiveResult transceive(int handle, byte[] data, boolean raw) {
        // Takes the block number from byte 2 whatever the flags say; an ISO 15693 tag in addressed
        // mode expects it after the 8-byte UID.
        int block = data.length >= 3 ? data[2] & 0xFF : -1;
        if (data.length < 3 || data[1] != 0x20 || (block + 1) * BLOCK > memory.length) {
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[] {0x01, 0x01});
        }
        byte[] answer = new byte[BLOCK + 1];
        System.arraycopy(memory, block * BLOCK, answer, 1, BLOCK);
        return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, answer);
    }

    @Override
    public String toString() {
        return "StandInNfcVTag" + Arrays.toString(Arrays.copyOf(memory, 8));
    }
}
