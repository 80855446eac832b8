package com.google.android.libraries.healthdata;

public final class R
{
    private R() {
    }
    
    public static final class style
    {
        public static final int Theme_HealthData_Transparent = 2131952290;
        
        private style() {
        }
    }
}
