/*
 * Keeps each team's win, loss and tie counts and the sound setting in MIDP record stores.
 * loadScores copies every team's counts into CricketCanvas.teamRecords. saveTeamScores replaces
 * the counts of the team picked by currentTeam, and clearScores deletes every team store.
 * loadSettings and saveSettings move one value between the "settings" store and game.soundOn. The
 * constructor must run before the static save methods, because they read game and statKeys, which
 * it sets.
 */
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

    /**
     * Team names, also used as record store names; statKeys[i] is team i + 1 in currentTeam
     * numbering.
     */
    static String[] statKeys;
    /**
     * wins, losses and ties hold the last counts read, overwritten for each team in loadScores and
     * refreshed by the read-back in saveTeamScores.
     */
    static int wins;
    static int losses;
    static int ties;
    static byte[] winsBytes;
    static byte[] lossesBytes;
    static byte[] tiesBytes;
    static byte[] recordBuffer;
    /**
     * These ids are what addRecord returned on a fresh store, where ids start at 1 in insertion
     * order: ties, then wins, then losses.
     */
    static int winsRecordId = 2;
    static int lossesRecordId = 3;
    static int tiesRecordId = 1;
    static int settingRecordId = 1;
    /**
     * Value written by saveSettings: 1 when sound is on, 2 when off.
     */
    static int settingToSave = 1;
    static int settingValue;
    /**
     * Loop bound for every per-team method; the constructor fills exactly 8 names, so raising this
     * also needs more names.
     */
    static int teamCount = 8;
    static boolean reservedFlagA = false;
    static boolean reservedFlagB = false;
    static boolean reservedFlagC = false;
    /**
     * One handle shared by every method; each opens it, uses it and closes it before returning on
     * success.
     */
    static RecordStore store = null;
    static String recordName;
    static int unusedCounter = 0;
    /**
     * Team chosen for saveTeamScores, counted from 1.
     */
    static int currentTeam = 1;
    static CricketCanvas game;

    /**
     * Keeps the canvas in a static field, so the static saveSettings and saveTeamScores can reach
     * soundOn.
     */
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
                // Deleting a store that was never created throws, which is ignored so the loop
                // moves on to the next team.
                RecordStore.deleteRecordStore(statKeys[i]);
            } catch (RecordStoreException rse) {
            }
            // Columns 0, 1 and 2 hold wins, losses and ties.
            CricketCanvas.teamRecords[i][0] = 0;
            CricketCanvas.teamRecords[i][1] = 0;
            CricketCanvas.teamRecords[i][2] = 0;
        }

    }

    /**
     * A missing or empty store reads as setting 1, so soundOn defaults to true. Any other
     * stored value turns it off.
     */
    public void loadSettings() {

        try {
            try {
                // Preset before the store is opened, so an empty store maps to sound on.
                settingValue = 1;
                store = RecordStore.openRecordStore(recordName, true);
                if (store.getNumRecords() > 0) {
                    // On a store that saveSettings has just recreated, the single record has id 1,
                    // which matches settingRecordId's initial value.
                    recordBuffer = store.getRecord(settingRecordId);
                    ByteArrayInputStream bais = new ByteArrayInputStream(recordBuffer);
                    DataInputStream dis = new DataInputStream(bais);
                    // Skips the leading flag; only the int after it is used.
                    dis.readBoolean();
                    settingValue = dis.readInt();
                    store.closeRecordStore();
                } else {

                    settingValue = 1;
                    store.closeRecordStore();
                }
                // Only 1 means on; for example a stored 2 from saveSettings turns sound off.
                if (settingValue == 1) {
                    game.soundOn = true;
                } else {
                    game.soundOn = false;
                }
            } catch (RecordStoreException rse) {
                // If the store cannot be opened or read, soundOn keeps whatever value it already
                // had.
                System.out.println("RecordStoreException i run(GetHighScore) " + rse);
            }
        } catch (IOException e) {
            System.out.println("IOException " + e);
        }
    }

    /**
     * Stores exactly one record: a new store takes it as is, and a store that already has records
     * is deleted and recreated first.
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
                    // A new store gets the record directly, as id 1.
                    if (store.getNumRecords() == 0) {
                        settingRecordId = store.addRecord(recordBuffer, 0, recordBuffer.length);
                    } else {
                        // The store must be closed before deleteRecordStore can remove it.
                        // Recreating it starts ids at 1 again, so loadSettings keeps finding the
                        // record under id 1.
                        store.closeRecordStore();
                        RecordStore.deleteRecordStore(recordName);
                        store = RecordStore.openRecordStore(recordName, true);
                        settingRecordId = store.addRecord(recordBuffer, 0, recordBuffer.length);
                    }
                    // Reads the record back so settingValue matches what was stored.
                    recordBuffer = store.getRecord(settingRecordId);
                    ByteArrayInputStream bais = new ByteArrayInputStream(recordBuffer);
                    DataInputStream dis = new DataInputStream(bais);
                    dis.readBoolean();
                    settingValue = dis.readInt();
                    store.closeRecordStore();
                } catch (IOException e) {
                    System.out.println("IOException " + e);
                }
            } catch (RecordStoreNotFoundException rse) {
                // RecordStoreNotFoundException is a subclass of RecordStoreException, so it has to
                // be caught in the inner block to get its own message.
                System.out.println("RecordStoreNotFoundException " + rse);
            }
        } catch (RecordStoreException rse) {
            System.out.println("RecordStoreException " + rse);
        }

    }

    /**
     * Reads all teams in order. An exception stops the loop, and the rows of the team that failed
     * and every later team are left unchanged.
     */
    public void loadScores() {

        try {
            try {
                for (int i = 0; i < teamCount; i++) {
                    // Reset for each team, so a team with no records shows 0, 0, 0 and never the
                    // previous team's counts.
                    wins = 0;
                    losses = 0;
                    ties = 0;
                    // Passing true creates an empty store for a team never saved, which then takes
                    // the zero branch below.
                    store = RecordStore.openRecordStore(statKeys[i], true);
                    if (store.getNumRecords() > 0) {
                        // Records are read by the ids saved in the static fields, which match a
                        // freshly created store: record 1 holds the ties, 2 the wins, 3 the
                        // losses.
                        tiesBytes = store.getRecord(tiesRecordId);
                        ByteArrayInputStream bais = new ByteArrayInputStream(tiesBytes);
                        DataInputStream dis = new DataInputStream(bais);

                        dis.readBoolean();
                        ties = dis.readInt();

                        winsBytes = store.getRecord(winsRecordId);
                        bais = new ByteArrayInputStream(winsBytes);
                        dis = new DataInputStream(bais);
                        dis.readBoolean();
                        wins = dis.readInt();

                        lossesBytes = store.getRecord(lossesRecordId);
                        bais = new ByteArrayInputStream(lossesBytes);
                        dis = new DataInputStream(bais);
                        dis.readBoolean();
                        losses = dis.readInt();

                        // Each team's store is closed before the next one is opened.
                        store.closeRecordStore();
                    } else {
                        wins = 0;
                        losses = 0;
                        ties = 0;
                        store.closeRecordStore();
                    }
                    // Column order in teamRecords is wins, losses, ties, independent of the
                    // record id order.
                    CricketCanvas.teamRecords[i][0] = wins;
                    CricketCanvas.teamRecords[i][1] = losses;
                    CricketCanvas.teamRecords[i][2] = ties;

                }

            } catch (RecordStoreException rse) {
                System.out.println("RecordStoreException i run(GetHighScore) " + rse);
            }
        } catch (IOException e) {
            System.out.println("IOException " + e);
        }
    }

    /**
     * Writes the given totals in place of the old ones, so callers pass the whole count, not a
     * change. For example, won 3, lost 1, tied 0 becomes three records of 5 bytes each: a 1-byte
     * boolean and a 4-byte int.
     */
    static void saveTeamScores(int won, int lost, int tied) {

        try {
            try {
                
                // currentTeam counts from 1, so team 1 maps to statKeys[0]; the store is opened
                // only when currentTeam is between 1 and teamCount.
                if (currentTeam > 0 && currentTeam <= teamCount) {
                    store = RecordStore.openRecordStore(statKeys[currentTeam - 1], true);
                }
                // A separate buffer for each count, so each count becomes its own record.
                ByteArrayOutputStream baos3 = new ByteArrayOutputStream();
                DataOutputStream dos3 = new DataOutputStream(baos3);
                ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                DataOutputStream dos1 = new DataOutputStream(baos1);
                ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                DataOutputStream dos2 = new DataOutputStream(baos2);
                try {
                    dos3.writeBoolean(true);
                    dos3.writeInt(tied);
                    tiesBytes = baos3.toByteArray();

                    dos1.writeBoolean(true);
                    dos1.writeInt(won);
                    winsBytes = baos1.toByteArray();

                    dos2.writeBoolean(true);
                    dos2.writeInt(lost);
                    lossesBytes = baos2.toByteArray();
                    
                    // Adding order fixes the ids: on a fresh store ties get 1, wins get 2,
                    // losses get 3.
                    if (store.getNumRecords() == 0) {
                        tiesRecordId = store.addRecord(tiesBytes, 0, tiesBytes.length);
                        winsRecordId = store.addRecord(winsBytes, 0, winsBytes.length);
                        lossesRecordId = store.addRecord(lossesBytes, 0, lossesBytes.length);
                    } else {
                        // A store that already has records is closed, deleted and recreated, so
                        // the three records get ids 1, 2 and 3 again, the ids loadScores reads by.
                        store.closeRecordStore();
                        if (currentTeam > 0 && currentTeam <= teamCount) {
                            RecordStore.deleteRecordStore(statKeys[currentTeam - 1]);
                            store = RecordStore.openRecordStore(statKeys[currentTeam - 1], true);
                        }
                        tiesRecordId = store.addRecord(tiesBytes, 0, tiesBytes.length);
                        winsRecordId = store.addRecord(winsBytes, 0, winsBytes.length);
                        lossesRecordId = store.addRecord(lossesBytes, 0, lossesBytes.length);
                    }

                    // The read-back refreshes the static wins, losses and ties from what was
                    // actually stored.
                    tiesBytes = store.getRecord(tiesRecordId);
                    ByteArrayInputStream bais = new ByteArrayInputStream(tiesBytes);
                    DataInputStream dis = new DataInputStream(bais);
                    dis.readBoolean();
                    ties = dis.readInt();

                    winsBytes = store.getRecord(winsRecordId);
                    bais = new ByteArrayInputStream(winsBytes);
                    dis = new DataInputStream(bais);
                    dis.readBoolean();
                    wins = dis.readInt();

                    lossesBytes = store.getRecord(lossesRecordId);
                    bais = new ByteArrayInputStream(lossesBytes);
                    dis = new DataInputStream(bais);
                    dis.readBoolean();
                    losses = dis.readInt();

                    store.closeRecordStore();
                } catch (IOException e) {
                    System.out.println("IOException " + e);
                }
            } catch (RecordStoreNotFoundException rse) {
                System.out.println("RecordStoreNotFoundException " + rse);
            }
        } catch (RecordStoreException rse) {
            // Any record store failure is only printed, so the caller is not told that the counts
            // were not saved.
            System.out.println("RecordStoreException " + rse);
        }
    }
}
