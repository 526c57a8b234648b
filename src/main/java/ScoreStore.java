import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Scores live in one record store per team, named by statKeys; the soundOn setting lives in a
 * separate store. Each record is a boolean followed by an int.
 */
public class ScoreStore {

    static String[] statKeys;
    static int firstStat;
    static int secondStat;
    static int thirdStat;
    static byte[] firstStatBytes;
    static byte[] secondStatBytes;
    static byte[] thirdStatBytes;
    static byte[] recordBuffer;
    /**
     * These ids are what addRecord returned on a fresh store, where ids start at 1 in insertion
     * order: third, then first, then second.
     */
    static int firstStatRecordId = 2;
    static int secondStatRecordId = 3;
    static int thirdStatRecordId = 1;
    static int settingRecordId = 1;
    static int settingToSave = 1;
    static int settingValue;
    static int teamCount = 8;
    static boolean reservedFlagA = false;
    static boolean reservedFlagB = false;
    static boolean reservedFlagC = false;
    static RecordStore store = null;
    static String recordName;
    static int unusedCounter = 0;
    /**
     * One-based team number; 1 selects statKeys[0]. Values outside 1..teamCount skip opening a
     * store in saveTeamScores.
     */
    static int currentTeam = 1;
    static CricketCanvas game;

    ScoreStore(CricketCanvas ref) {
        game = ref;
        statKeys = new String[teamCount];
        statKeys[0] = "Australia";
        statKeys[1] = "India";
        statKeys[2] = "South Africa";
        statKeys[3] = "Pakistan";
        statKeys[4] = "Sri Lanka";
        statKeys[5] = "New Zealand";
        statKeys[6] = "West Indies";
        statKeys[7] = "England";
        recordName = "settings";
    }

    /**
     * A team whose store does not exist has nothing to delete; its in-memory stats are cleared
     * all the same, and so are the later teams'.
     */
    public void clearScores() {

        for (int i = 0; i < teamCount; i++) {
            try {
                RecordStore.deleteRecordStore(statKeys[i]);
            } catch (RecordStoreException rse) {
            }
            CricketCanvas.batterStats[i][0] = 0;
            CricketCanvas.batterStats[i][1] = 0;
            CricketCanvas.batterStats[i][2] = 0;
        }

    }

    /**
     * A missing or empty store reads as setting 1, so soundOn defaults to true. Any other
     * stored value turns it off.
     */
    public void loadSettings() {

        try {
            try {
                settingValue = 1;
                store = RecordStore.openRecordStore(recordName, true);
                // Assumes the settings record has id settingRecordId, which holds after
                // saveSettings recreates the store and adds a single record.
                if (store.getNumRecords() > 0) {
                    recordBuffer = store.getRecord(settingRecordId);
                    ByteArrayInputStream bais = new ByteArrayInputStream(recordBuffer);
                    DataInputStream dis = new DataInputStream(bais);
                    boolean reservedFlagA = dis.readBoolean();
                    settingValue = dis.readInt();
                    store.closeRecordStore();
                } else {

                    settingValue = 1;
                    store.closeRecordStore();
                }
                if (settingValue == 1) {
                    game.soundOn = true;
                } else {
                    game.soundOn = false;
                }
            } catch (RecordStoreException rse) {
                System.out.println("RecordStoreException i run(GetHighScore) " + rse);
            }
        } catch (IOException e) {
            System.out.println("IOException " + e);
        }
    }

    /**
     * Stored as 1 for on and 2 for off, so loadSettings can tell a saved off from the default.
     */
    static void saveSettings() {
        if (game.soundOn == true) {
            settingToSave = 1;
        } else {
            settingToSave = 2;

        }
        try {
            try {
                store = RecordStore.openRecordStore(recordName, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                try {
                    dos.writeBoolean(true);
                    dos.writeInt(settingToSave);
                    recordBuffer = baos.toByteArray();
                    if (store.getNumRecords() == 0) {
                        settingRecordId = store.addRecord(recordBuffer, 0, recordBuffer.length);
                    } else {
                        // Rather than overwrite, the store is deleted and recreated so the new
                        // record again gets the first id, keeping settingRecordId valid.
                        store.closeRecordStore();
                        RecordStore.deleteRecordStore(recordName);
                        store = RecordStore.openRecordStore(recordName, true);
                        settingRecordId = store.addRecord(recordBuffer, 0, recordBuffer.length);
                    }
                    // Reads back the just-written record to refresh settingValue from what was
                    // stored.
                    recordBuffer = store.getRecord(settingRecordId);
                    ByteArrayInputStream bais = new ByteArrayInputStream(recordBuffer);
                    DataInputStream dis = new DataInputStream(bais);
                    boolean reservedFlagA = dis.readBoolean();
                    settingValue = dis.readInt();
                    store.closeRecordStore();
                } catch (IOException e) {
                    System.out.println("IOException " + e);
                }
            } catch (RecordStoreNotFoundException rse) {
                System.out.println("RecordStoreNotFoundException " + rse);
            }
        } catch (RecordStoreException rse) {
            System.out.println("RecordStoreException " + rse);
        }

    }

    /**
     * Every team is reset to 0 first, so a team with no records shows zeros. A
     * RecordStoreException ends the loop and leaves the remaining teams at their old values.
     */
    public void loadScores() {

        try {
            try {
                for (int i = 0; i < teamCount; i++) {
                    firstStat = 0;
                    secondStat = 0;
                    thirdStat = 0;
                    store = RecordStore.openRecordStore(statKeys[i], true);
                    if (store.getNumRecords() > 0) {
                        // Records are read by the ids saved in the static fields, which match a
                        // freshly created store: record 1 holds the third stat, 2 the first, 3 the
                        // second.
                        thirdStatBytes = store.getRecord(thirdStatRecordId);
                        ByteArrayInputStream bais = new ByteArrayInputStream(thirdStatBytes);
                        DataInputStream dis = new DataInputStream(bais);

                        boolean reservedFlagA = dis.readBoolean();
                        thirdStat = dis.readInt();

                        firstStatBytes = store.getRecord(firstStatRecordId);
                        bais = new ByteArrayInputStream(firstStatBytes);
                        dis = new DataInputStream(bais);
                        reservedFlagA = dis.readBoolean();
                        firstStat = dis.readInt();

                        secondStatBytes = store.getRecord(secondStatRecordId);
                        bais = new ByteArrayInputStream(secondStatBytes);
                        dis = new DataInputStream(bais);
                        reservedFlagA = dis.readBoolean();
                        secondStat = dis.readInt();

                        store.closeRecordStore();
                    } else {
                        firstStat = 0;
                        secondStat = 0;
                        thirdStat = 0;
                        store.closeRecordStore();
                    }
                    // Column order in batterStats is first, second, third, independent of the
                    // record id order.
                    CricketCanvas.batterStats[i][0] = firstStat;
                    CricketCanvas.batterStats[i][1] = secondStat;
                    CricketCanvas.batterStats[i][2] = thirdStat;

                }

            } catch (RecordStoreException rse) {
                System.out.println("RecordStoreException i run(GetHighScore) " + rse);
            }
        } catch (IOException e) {
            System.out.println("IOException " + e);
        }
    }

    /**
     * Writes the three stats for currentTeam. If currentTeam is out of range, store still points
     * at whatever was last opened, or is null, and the write goes there.
     */
    static void saveTeamScores(int first, int second, int third) {

        try {
            try {
                
                if (currentTeam > 0 && currentTeam <= teamCount) {
                    store = RecordStore.openRecordStore(statKeys[currentTeam - 1], true);
                }
                ByteArrayOutputStream baos3 = new ByteArrayOutputStream();
                DataOutputStream dos3 = new DataOutputStream(baos3);
                ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                DataOutputStream dos1 = new DataOutputStream(baos1);
                ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                DataOutputStream dos2 = new DataOutputStream(baos2);
                try {
                    dos3.writeBoolean(true);
                    dos3.writeInt(third);
                    thirdStatBytes = baos3.toByteArray();

                    dos1.writeBoolean(true);
                    dos1.writeInt(first);
                    firstStatBytes = baos1.toByteArray();

                    dos2.writeBoolean(true);
                    dos2.writeInt(second);
                    secondStatBytes = baos2.toByteArray();
                    
                    // Adding order fixes the ids: on a fresh store third gets 1, first gets 2,
                    // second gets 3.
                    if (store.getNumRecords() == 0) {
                        thirdStatRecordId = store.addRecord(thirdStatBytes, 0, thirdStatBytes.length);
                        firstStatRecordId = store.addRecord(firstStatBytes, 0, firstStatBytes.length);
                        secondStatRecordId = store.addRecord(secondStatBytes, 0, secondStatBytes.length);
                    } else {
                        // Deleting and recreating resets ids so each save produces the same id
                        // layout instead of growing past the ones loadScores expects.
                        store.closeRecordStore();
                        if (currentTeam > 0 && currentTeam <= teamCount) {
                            RecordStore.deleteRecordStore(statKeys[currentTeam - 1]);
                            store = RecordStore.openRecordStore(statKeys[currentTeam - 1], true);
                        }
                        thirdStatRecordId = store.addRecord(thirdStatBytes, 0, thirdStatBytes.length);
                        firstStatRecordId = store.addRecord(firstStatBytes, 0, firstStatBytes.length);
                        secondStatRecordId = store.addRecord(secondStatBytes, 0, secondStatBytes.length);
                    }

                    // Read back so the static stat fields reflect what is now stored.
                    thirdStatBytes = store.getRecord(thirdStatRecordId);
                    ByteArrayInputStream bais = new ByteArrayInputStream(thirdStatBytes);
                    DataInputStream dis = new DataInputStream(bais);
                    boolean reservedFlagA = dis.readBoolean();
                    thirdStat = dis.readInt();

                    firstStatBytes = store.getRecord(firstStatRecordId);
                    bais = new ByteArrayInputStream(firstStatBytes);
                    dis = new DataInputStream(bais);
                    reservedFlagA = dis.readBoolean();
                    firstStat = dis.readInt();

                    secondStatBytes = store.getRecord(secondStatRecordId);
                    bais = new ByteArrayInputStream(secondStatBytes);
                    dis = new DataInputStream(bais);
                    reservedFlagA = dis.readBoolean();
                    secondStat = dis.readInt();

                    store.closeRecordStore();
                } catch (IOException e) {
                    System.out.println("IOException " + e);
                }
            } catch (RecordStoreNotFoundException rse) {
                System.out.println("RecordStoreNotFoundException " + rse);
            }
        } catch (RecordStoreException rse) {
            System.out.println("RecordStoreException " + rse);
        }
    }
}
