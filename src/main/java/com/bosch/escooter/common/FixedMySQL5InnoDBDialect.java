/*
 * Hibernate MySQL InnoDB dialect that keeps the inherited varchar mappings, then maps CHAR columns
 * up to 255 characters to char(length) and reads them back as strings.
 */
package com.bosch.escooter.common;

import java.sql.Types;

import org.hibernate.Hibernate;
import org.hibernate.dialect.MySQL5InnoDBDialect;

public class FixedMySQL5InnoDBDialect extends MySQL5InnoDBDialect
{
  @Override
  protected void registerVarcharTypes()
  {
    super.registerVarcharTypes();
    // The $l placeholder is replaced by the column length, so a length of 10 becomes char(10).
    registerColumnType(Types.CHAR, 255, "char($l)");
    registerHibernateType(Types.CHAR, Hibernate.STRING.getName());
  }
}
