/*
 * Serializable triple of name, number and price that round-trips through a "Number:Price:Name"
 * string: toString writes that form and fromString reads it back. isSameRecent matches on Number
 * alone.
 */
package com.taobao.wireless.tmboxcharge.models;

import android.text.TextUtils;

import java.io.Serializable;

public class NameNumberPrice implements  Serializable{
    
    private static final long serialVersionUID = 1L;
    
    public String Name;
    public String Number;
    public String Price;
    public NameNumberPrice(){
        
    }
    
    public NameNumberPrice(String name, String number, String price){
        Name = name;
        Number = number;
        Price = price;
    }
    
    public static NameNumberPrice fromString(String src)
    {
        NameNumberPrice nnp = new NameNumberPrice();
        // Parsing splits on the first two colons, so "123:50:Home" gives Number 123, Price 50 and
        // Name Home, and any later colons stay in Name. A colon at index 0 or a missing or empty
        // price yields null, and "123:50:" gives an empty Name.
        int index = src.indexOf(':');
        if(index>0)
        {
            nnp.Number = src.substring(0, index);
            String hold = src.substring(index+1);
            int index1 = hold.indexOf(':');
            if(index1>0)
            {
                nnp.Price = hold.substring(0,index1);
                if(hold.length()>index1)
                {
                    nnp.Name = hold.substring(index1+1);
                }
                else
                {
                    nnp.Name = "";
                }
            }
            else
            {
                nnp = null;
            }
        }
        else
        {
            nnp = null;
        }
        return nnp;
    }
    
    @Override
    public String toString()
    {
        // A null or empty Name is stored back as an empty string, so calling toString also changes
        // the object.
        if(TextUtils.isEmpty(Name))
            Name = "";
        final String string =
                Number +
                ":" + Price +
                ":" + Name
                ;
        return string;
    }
    
    public boolean isSameRecent(NameNumberPrice nnp){
        if(nnp == null) return false;
        if(nnp.Number == null && this.Number == null) return true;
        if(nnp.Number != null && this.Number == null) return false;
        if(nnp.Number == null && this.Number != null) return false;
        if(nnp.Number.equals(this.Number)) return true;
        return false;
    }
}
