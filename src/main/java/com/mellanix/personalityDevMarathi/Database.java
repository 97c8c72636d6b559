/*
 * Database helper over favourite.sqlite, whose fav table stores each favourite as an id, two
 * positions and a name. addFavourite, remove and removeByPositions change rows. getname,
 * getposition1 and getposition2 each scan the whole table in a separate query with no ORDER BY.
 * FavouriteStory indexes the three returned lists in parallel, taking entry i of each to be the
 * same favourite.
 */
package com.mellanix.personalityDevMarathi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

class Database extends SQLiteAssetHelper {

    /**
     * SQLiteAssetHelper copies the database of this name out of the app's assets on first open.
     * DB_VERSION is the schema version the helper tracks.
     */
    private static final String DB_NAME="favourite.sqlite";
    private static final int DB_VERSION=1;

    public Database(Context context) {
        super(context,DB_NAME,null,DB_VERSION);
    }


    public void addFavourite(int id,int position1,int position2,String name)
    {
        SQLiteDatabase db=getReadableDatabase();
        // The three ints are concatenated into the SQL text, while the name is bound through the ?
        // placeholder, so a name containing quotes is still stored as given.
        String query="INSERT INTO fav(id,position1,position2,name) VALUES "+
                                    "("+id+","+position1+","+position2+",?)";
        db.execSQL(query, new Object[]{name});
    }
    public void remove(String id)
    {
        SQLiteDatabase db=getReadableDatabase();
        db.execSQL("DELETE FROM fav WHERE id=?", new Object[]{id});
    }

    public void removeByPositions(int position1,int position2)
    {
        SQLiteDatabase db=getReadableDatabase();
        // Deletes every row with this position pair, so duplicate favourites for the same pair all
        // go in one call.
        db.execSQL("DELETE FROM fav WHERE position1="+position1+" and position2="+position2);
    }

    public ArrayList<String> getname()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<String> array_list = new ArrayList<String>();
        Cursor res =  db.rawQuery( "SELECT name FROM fav", null );
        // On an empty table moveToFirst is false and an empty list is returned.
        if (res.moveToFirst()) {
            do {
                array_list.add(res.getString(0));
            } while (res.moveToNext());
        }
        res.close();
        return array_list;
    }

    /**
     * Returns 0 when at least one row with this position pair exists and 1 when none does, so 1
     * means the pair is not yet a favourite.
     */
    public int check(int position1,int position2)
    {
        SQLiteDatabase db=getWritableDatabase();
        int c=0;
        String query = "SELECT * FROM fav where position1="+position1+" and position2="+position2;
        Cursor res=db.rawQuery(query,null);
        if(res.moveToFirst())
        {
            res.close();
            return c;
        }
        res.close();
        return c+1;
    }
    public ArrayList<Integer> getposition1()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Integer> array_list = new ArrayList<Integer>();
        Cursor res =  db.rawQuery( "SELECT position1 FROM fav", null );
        if (res.moveToFirst()) {
            do {
                array_list.add(res.getInt(0));
            } while (res.moveToNext());
        }
        res.close();
        return array_list;
    }
    public ArrayList<Integer> getposition2()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Integer> array_list = new ArrayList<Integer>();
        Cursor res =  db.rawQuery( "SELECT position2 FROM fav", null );
        if (res.moveToFirst()) {
            do {
                array_list.add(res.getInt(0));
            } while (res.moveToNext());
        }
        res.close();
        return array_list;
    }
    public int getid(int position)
    {
        int txt=0;
        // Looks up the row whose id is position + 1, treating the argument as zero-based and ids
        // as one-based, so getid(0) reads the row with id 1. With several matches the loop keeps
        // the last value; with none it returns 0.
        String query="SELECT position1 FROM fav where id="+(position+1);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res =  db.rawQuery( query, null );
        if (res.moveToFirst()) {
            do {
                txt=res.getInt(0);
            } while (res.moveToNext());
        }
        res.close();
        return txt;
    }
    public int getid1(int position)
    {
        int txt=0;
        // Same lookup as getid, but returns position2 of the row with id position + 1, or 0 when
        // there is no such row.
        String query="SELECT position2 FROM fav where id="+(position+1);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res =  db.rawQuery( query, null );
        if (res.moveToFirst()) {
            do {
                txt=res.getInt(0);
            } while (res.moveToNext());
        }
        res.close();
        return txt;
    }

}
